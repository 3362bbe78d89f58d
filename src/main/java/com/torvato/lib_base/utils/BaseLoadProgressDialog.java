/*
 * Builds a modal waiting dialog in code: a row with a spinning ProgressBar followed by the message
 * text, padded on every side.
 */
package com.torvato.lib_base.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载等待弹窗
 */
public class BaseLoadProgressDialog extends Dialog {
    public BaseLoadProgressDialog(Context context, String message) {
        super(context);
        // Back presses and outside taps cannot close it, so whoever shows it must call dismiss, as
        // ClearCacheClickListener does when its work ends.
        setCancelable(false);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // Padding values are raw pixels, not dp.
        layout.setPadding(40, 40, 40, 40);
        layout.addView(new ProgressBar(context));
        TextView textView = new TextView(context);
        textView.setText(message);
        textView.setPadding(30, 0, 0, 0);
        layout.addView(textView);
        setContentView(layout);
    }
}
