// Stand-in for the media picker library's version check (com.wu.media.utils).
package com.wu.media.utils;

import android.os.Build;

public class AndroidQUtil {
    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= 29;
    }
}
