// Stand-in for the Toaster library (com.hjq.toast): shows a plain android.widget.Toast.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {
    private static Application app;

    private Toaster() {
    }

    public static void init(Application application) {
        app = application;
    }

    // 任意线程可调用，在主线程显示
    public static void show(final CharSequence text) {
        // Before init this stub drops the text silently, where the library throws.
        if (app == null || text == null) return;
        Runnable r = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
