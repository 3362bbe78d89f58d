/*
 * Abstract binding that exposes five views of a layout as public final fields: a toolbar, its
 * title text, a video view and two text views. The generated subclass finds these views and passes
 * them in through the protected constructor.
 */
package com.example.module_hp_yin_pin_jian_ji.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHpAiHuanLianDetail2Binding extends ViewDataBinding {
  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final VideoView huanLianVideo;

  @NonNull
  public final Toolbar returnTb;

  @NonNull
  public final TextView setXzBt;

  @NonNull
  public final TextView setYpBt;

  /**
   * Arguments arrive in alphabetical field order, which is not the slot order the subclass reads
   * them in.
   */
  protected ActivityHpAiHuanLianDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView customsTbTitle, VideoView huanLianVideo, Toolbar returnTb, TextView setXzBt, TextView setYpBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customsTbTitle = customsTbTitle;
    this.huanLianVideo = huanLianVideo;
    this.returnTb = returnTb;
    this.setXzBt = setXzBt;
    this.setYpBt = setYpBt;
  }
}
