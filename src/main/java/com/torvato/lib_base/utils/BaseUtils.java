/*
 * Static helpers that colour the status bar or let content draw under it, debounce clicks through
 * one shared timestamp, and read the screen width.
 */
package com.torvato.lib_base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * 公共工具
 */
public class BaseUtils {
    /**
     * One timestamp shared by every caller, so a tap on one button within 500 ms of a tap on
     * another also counts as fast.
     */
    private static long lastClickTime;

    //设置状态栏颜色
    public static void setStatusBar(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    //状态栏透明，内容延伸到状态栏下
    public static void setStatusBarLucency(Activity activity) {
        // LAYOUT_FULLSCREEN lets content draw under the status bar, and LAYOUT_STABLE keeps the
        // insets steady while the bars show or hide.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    //500毫秒内的再次点击算作重复点击
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // Example: the last call was at 1000 ms and this one is at 1400 ms, so 400 < 500 gives
        // true. The time is stored either way, so taps arriving every 400 ms all stay fast.
        boolean fast = time - lastClickTime < 500;
        lastClickTime = time;
        return fast;
    }

    public static int getScreenWidth(Context context) {
        // Pixel width from the current display metrics, which follows the orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
