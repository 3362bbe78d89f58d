/*
 * Abstract typed binding for the audio edit layout. It exposes the toolbar, labels, two seek bars
 * and the save button as final fields that HpAudioEditMainActivity reads and wires directly.
 */
package com.example.module_hp_video_ring.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHpAudioEditMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final TextView editDuration;

  @NonNull
  public final SeekBar editEndSb;

  @NonNull
  public final TextView editEndTv;

  @NonNull
  public final TextView editName;

  @NonNull
  public final TextView editSaveBt;

  @NonNull
  public final SeekBar editStartSb;

  @NonNull
  public final TextView editStartTv;

  @NonNull
  public final Toolbar returnTb;

  /**
   * Arguments are stored as given. Several parameters share a type (six TextViews and two
   * SeekBars), so the subclass must pass them in exactly this order or views get swapped without
   * any error.
   */
  protected ActivityHpAudioEditMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView customsTbTitle, TextView editDuration, SeekBar editEndSb, TextView editEndTv,
      TextView editName, TextView editSaveBt, SeekBar editStartSb, TextView editStartTv,
      Toolbar returnTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customsTbTitle = customsTbTitle;
    this.editDuration = editDuration;
    this.editEndSb = editEndSb;
    this.editEndTv = editEndTv;
    this.editName = editName;
    this.editSaveBt = editSaveBt;
    this.editStartSb = editStartSb;
    this.editStartTv = editStartTv;
    this.returnTb = returnTb;
  }
}
