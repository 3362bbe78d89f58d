/*
 * Builds a dialog in code with a title, a message and a two-button row. The text helper creates
 * every TextView, and only those given an id get the shared click handler. That handler reads
 * onClickBottomListener at click time, so the listener can be set after construction.
 */
package com.torvato.lib_base.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 通用提示弹窗：标题、内容、取消和确定
 */
public class BaseCommonDialog extends Dialog {
    private final TextView titleView, messageView;
    private OnClickBottomListener onClickBottomListener;

    public BaseCommonDialog(Context context) {
        super(context);
        // Must come before setContentView, because a window feature cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(40, 40, 40, 20);
        titleView = text(layout, 0, 18);
        messageView = text(layout, 0, 15);
        LinearLayout bottom = new LinearLayout(context);
        layout.addView(bottom);
        // Cancel uses android.R.id.button2 and confirm uses button1; the click handler tells them
        // apart by these ids.
        text(bottom, android.R.id.button2, 16).setText("取消");
        text(bottom, android.R.id.button1, 16).setText("确定");
        setContentView(layout);
    }

    private TextView text(LinearLayout parent, int id, int size) {
        TextView textView = new TextView(getContext());
        textView.setTextSize(size);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, 20, 0, 20);
        if (id != 0) {
            textView.setId(id);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener either button just dismisses; with one, the dialog stays
                    // open unless the listener dismisses it.
                    if (onClickBottomListener == null) dismiss();
                    else if (v.getId() == android.R.id.button1) onClickBottomListener.onPositiveClick();
                    else onClickBottomListener.onNegativeClick();
                }
            });
        }
        // MATCH_PARENT width with weight 1 makes the two bottom buttons split the row equally.
        parent.addView(textView, new LinearLayout.LayoutParams(-1, -2, 1));
        return textView;
    }

    /**
     * Takes a String, so a String argument picks this overload over Dialog.setTitle(CharSequence);
     * each setter returns this for chaining.
     */
    public BaseCommonDialog setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public BaseCommonDialog setMessage(String message) {
        messageView.setText(message);
        return this;
    }

    public BaseCommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    //底部按钮回调
    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegativeClick();
    }
}
