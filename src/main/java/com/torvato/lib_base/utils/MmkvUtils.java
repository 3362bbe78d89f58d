/*
 * Reads one value of any stored type from the app's private SharedPreferences file named mmkv, and
 * returns the default when the key is absent.
 */
package com.torvato.lib_base.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * 键值存储（SharedPreferences）
 */
public class MmkvUtils {
    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        Object value = Utils.getApp().getSharedPreferences("mmkv", Context.MODE_PRIVATE).getAll().get(key);
        // The cast is unchecked, so a stored type unlike T fails only where the caller uses the
        // result.
        return value == null ? defaultValue : (T) value;
    }
}
