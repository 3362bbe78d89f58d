package com.example.module_hp_audio_ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_audio_ring.R;

/**
 * Binding for activity_hp_audio_extract. Each view with an id is a final field; the layout
 * declares no variables.
 */
public abstract class ActivityHpAudioExtractBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final TextView extractBt;

  @NonNull
  public final EditText extractEt;

  @NonNull
  public final WebView extractWv;

  @NonNull
  public final Toolbar returnTb;

  /**
   * The argument order must match the order in which the Impl class passes its bindings array
   * entries.
   */
  protected ActivityHpAudioExtractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, TextView customsTbTitle, TextView extractBt, EditText extractEt,
      WebView extractWv, Toolbar returnTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.customsTbTitle = customsTbTitle;
    this.extractBt = extractBt;
    this.extractEt = extractEt;
    this.extractWv = extractWv;
    this.returnTb = returnTb;
  }

  @NonNull
  public static ActivityHpAudioExtractBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityHpAudioExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_hp_audio_extract and returns its binding; with attachToRoot false, root
    // only supplies layout params.
    return ViewDataBinding.<ActivityHpAudioExtractBinding>inflateInternal(inflater, R.layout.activity_hp_audio_extract, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHpAudioExtractBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityHpAudioExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the view is detached and has no parent layout params.
    return ViewDataBinding.<ActivityHpAudioExtractBinding>inflateInternal(inflater, R.layout.activity_hp_audio_extract, null, false, component);
  }

  /**
   * The view must be the root inflated from activity_hp_audio_extract.
   */
  public static ActivityHpAudioExtractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid reference to the DataBindingComponent interface in library
   * modules.
   */
  @Deprecated
  public static ActivityHpAudioExtractBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this type, so it must come from this layout.
    return (ActivityHpAudioExtractBinding)bind(component, view, R.layout.activity_hp_audio_extract);
  }
}
