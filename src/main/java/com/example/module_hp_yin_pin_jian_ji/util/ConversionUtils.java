/*
 * Formats a byte count: under 1024 as whole bytes, otherwise divided by 1024 per step up to GB
 * with one decimal, so 1536 gives 1.5KB.
 */
package com.example.module_hp_yin_pin_jian_ji.util;

import java.util.Locale;

/**
 * 文件大小转可读字符串
 */
public class ConversionUtils {

    public static String convert(long bytes) {
        if (bytes < 1024) return bytes + "B";
        String[] units = {"KB", "MB", "GB"};
        double v = bytes;
        int i = -1;
        while (v >= 1024 && i < units.length - 1) {
            v /= 1024;
            i++;
        }
        return String.format(Locale.getDefault(), "%.1f%s", v, units[i]);
    }
}
