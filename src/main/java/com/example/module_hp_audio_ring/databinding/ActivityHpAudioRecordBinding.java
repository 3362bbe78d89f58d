package com.example.module_hp_audio_ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_audio_ring.R;

/**
 * Binding for activity_hp_audio_record. comVoiceTime is the elapsed-time Chronometer, and recordBt
 * is the clickable layout whose label is recordBtTv.
 */
public abstract class ActivityHpAudioRecordBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout aiHuiDetailRv;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final Chronometer comVoiceTime;

  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final LinearLayout recordBt;

  @NonNull
  public final TextView recordBtTv;

  @NonNull
  public final TextView recordType;

  @NonNull
  public final Toolbar returnTb;

  @NonNull
  public final TextView saveBt;

  /**
   * The argument order must match the order in which the Impl class passes its bindings array
   * entries.
   */
  protected ActivityHpAudioRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout aiHuiDetailRv, FrameLayout bannerContainer, Chronometer comVoiceTime,
      TextView customsTbTitle, LinearLayout recordBt, TextView recordBtTv, TextView recordType,
      Toolbar returnTb, TextView saveBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiHuiDetailRv = aiHuiDetailRv;
    this.bannerContainer = bannerContainer;
    this.comVoiceTime = comVoiceTime;
    this.customsTbTitle = customsTbTitle;
    this.recordBt = recordBt;
    this.recordBtTv = recordBtTv;
    this.recordType = recordType;
    this.returnTb = returnTb;
    this.saveBt = saveBt;
  }

  @NonNull
  public static ActivityHpAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid reference to the DataBindingComponent interface in library
   * modules.
   */
  @Deprecated
  @NonNull
  public static ActivityHpAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_hp_audio_record; with attachToRoot false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityHpAudioRecordBinding>inflateInternal(inflater, R.layout.activity_hp_audio_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHpAudioRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid reference to the DataBindingComponent interface in library
   * modules.
   */
  @Deprecated
  @NonNull
  public static ActivityHpAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the view is detached and has no parent layout params.
    return ViewDataBinding.<ActivityHpAudioRecordBinding>inflateInternal(inflater, R.layout.activity_hp_audio_record, null, false, component);
  }

  /**
   * The view must be the root inflated from activity_hp_audio_record.
   */
  public static ActivityHpAudioRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid reference to the DataBindingComponent interface in library
   * modules.
   */
  @Deprecated
  public static ActivityHpAudioRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this type, so it must come from this layout.
    return (ActivityHpAudioRecordBinding)bind(component, view, R.layout.activity_hp_audio_record);
  }
}
