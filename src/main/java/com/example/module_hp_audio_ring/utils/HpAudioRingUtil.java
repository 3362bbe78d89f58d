/*
 * Holds module-wide static strings and two helpers: an MD5 hex formatter and a Uri-to-path lookup.
 * The address strings are concatenated once from AppConfig.SERVER_URL when the class initializes,
 * and every field is non-final, so any caller may overwrite them.
 */
package com.example.module_hp_audio_ring.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.torvato.lib_base.constant.AppConfig;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 铃声模块公共数据与工具
 */
public class HpAudioRingUtil {
    //铃声json地址
    public static String HTTPS_URL = AppConfig.SERVER_URL + "ring/data.json";
    //解析服务首页，加载后取得Cookie
    public static String cookieUrl = AppConfig.SERVER_URL;
    //链接解析接口，后面拼接请求参数
    public static String apiurl = AppConfig.SERVER_URL + "parse?";
    //已加载的json数据
    public static String jsonData = "";
    public static String cookie = "";
    public static String userAgent = "";

    /**
     * BigInteger(1, ...) reads the 16-byte digest as non-negative, and %032X pads the result to 32
     * uppercase hex digits, so a digest starting with byte 0x0A still yields a leading 0. The text
     * is encoded with the platform default charset.
     */
    public static String md5(String text) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes());
        return String.format("%032X", new BigInteger(1, digest));
    }

    //Uri转文件路径
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) return null;
        String scheme = uri.getScheme();
        // A missing scheme or the file scheme means the Uri already carries the path. Any other
        // Uri is looked up through the content resolver's DATA column, which gives null when the
        // query returns no cursor or no rows.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) return uri.getPath();
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) path = cursor.getString(0);
            cursor.close();
        }
        return path;
    }
}
