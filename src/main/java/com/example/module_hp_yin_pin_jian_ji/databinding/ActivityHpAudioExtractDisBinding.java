/*
 * Abstract binding that exposes five views as public final fields: a toolbar, a web view, an edit
 * text, a banner frame and a text view. The subclass supplies them through the protected
 * constructor, which stores each one unchanged.
 */
package com.example.module_hp_yin_pin_jian_ji.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHpAudioExtractDisBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView extractBt;

  @NonNull
  public final EditText extractEt;

  @NonNull
  public final WebView extractWv;

  @NonNull
  public final Toolbar returnTb;

  /**
   * Parameters come in alphabetical field order, which differs from the slot order the subclass
   * uses.
   */
  protected ActivityHpAudioExtractDisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, TextView extractBt, EditText extractEt, WebView extractWv, Toolbar returnTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.extractBt = extractBt;
    this.extractEt = extractEt;
    this.extractWv = extractWv;
    this.returnTb = returnTb;
  }
}
