package com.example.module_hp_yin_pin_jian_ji.activity;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.os.SystemClock;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import testsupport.TestSupport;

final class YpjjMedia {
    /** A file made by ffmpeg from the lavfi sources. */
    static String make(String name, String... lavfi) throws Exception {
        String out = Files.createTempDirectory("ypjj").resolve(name).toString();
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-v", "error", "-y"));
        for (String in : lavfi) cmd.addAll(Arrays.asList("-f", "lavfi", "-i", in));
        cmd.add(out);
        new ProcessBuilder(cmd).inheritIO().start().waitFor();
        return out;
    }

    static String probe(String path, String entry) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=" + entry, "-of", "csv=p=0", path).start();
        return new String(p.getInputStream().readAllBytes()).trim();
    }

    /** Taps the pick button (permissions granted) and answers the listener the screen gave PictureSelector. */
    static void pick(Activity activity, String... paths) throws Exception {
        TestSupport.grant(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES);
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // PictureSelector drops a tap within 600 ms of its last one; the clock restarts with each test
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, SystemClock.elapsedRealtime() - 1000);
        activity.findViewById(com.example.module_hp_yin_pin_jian_ji.R.id.hp_ypjj_ping_jie_bt).performClick();
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (String path : paths) {
            LocalMedia media = LocalMedia.create();
            media.setRealPath(path);
            media.setFileName(new File(path).getName());
            result.add(media);
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
    }

    /** Taps save and waits for the result toast; returns the saved file's path. */
    static String save(Activity activity, int saveId) throws Exception {
        tap(activity, saveId);
        TestSupport.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("文件地址："));
        return ShadowToast.getTextOfLatestToast().toString().split("文件地址：")[1];
    }

    /** Taps save past the app's 500 ms double-tap guard. */
    static void tap(Activity activity, int saveId) throws Exception {
        Thread.sleep(500);
        activity.findViewById(saveId).performClick();
    }

    static String[] downloads() {
        String[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).list();
        return files == null ? new String[0] : files;
    }
}
