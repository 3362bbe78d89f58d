/*
 * Collects static helpers for picking one media file, formatting durations and naming output files
 * under Download. It also builds ffmpeg argument arrays for mixing, cutting, joining and
 * extracting audio. Each command starts with ffmpeg and -y, which lets ffmpeg overwrite an
 * existing output file.
 */
package com.example.module_hp_yin_pin_jian_ji.util;

import android.app.Activity;
import android.os.Environment;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.torvato.lib_base.utils.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

/**
 * 音频工具：时长格式化、输出文件、ffmpeg 命令、选择单个文件
 */
public class AudioUtil {

    //从媒体库选择一个 mimeType 类型的文件，选中后交出其路径
    public static void pickOne(Activity activity, int mimeType, Consumer<String> onPicked) {
        PictureSelector.create(activity)
                .openGallery(mimeType)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .isDisplayCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first result is used; an empty result or a cancel calls
                        // nothing.
                        if (!result.isEmpty()) onPicked.accept(result.get(0).getRealPath());
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    //毫秒转 mm:ss
    public static String formatTime(long ms) {
        // Integer division drops the remainder, so 125900 ms gives 125 s and 02:05. Minutes are
        // not wrapped into hours, so 3723000 ms gives 62:03.
        long s = ms / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", s / 60, s % 60);
    }

    //Download 目录下以前缀和时间命名的新文件
    public static File getOutputFile(String prefix) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        // The name uses the current milliseconds, so two calls with the same prefix in the same
        // millisecond give the same file.
        return new File(dir, prefix + "_" + System.currentTimeMillis() + ".mp3");
    }

    //混音，时长取最长
    public static String[] mixAudio2(String in1, String in2, String out) {
        return new String[]{"ffmpeg", "-y", "-i", in1, "-i", in2, "-filter_complex",
                "amix=inputs=2:duration=longest", out};
    }

    //截取 start 到 end（毫秒）
    public static String[] cutAudio(String in, long start, long end, String out) {
        // Times are passed as decimal seconds: start 1500 and end 4000 give -ss 1.5 -t 2.5, a 2.5
        // s clip from 1.5 s.
        return new String[]{"ffmpeg", "-y", "-i", in, "-ss", String.valueOf(start / 1000.0),
                "-t", String.valueOf((end - start) / 1000.0), out};
    }

    //指定扩展名的输出文件
    public static File getOutputFile(String prefix, String ext) {
        String path = getOutputFile(prefix).getAbsolutePath();
        // Cuts the letters mp3 off the base path and appends ext, so ext takes no dot: prefix rec
        // with ext wav gives rec_, then the millis, then .wav.
        return new File(path.substring(0, path.length() - 3) + ext);
    }

    //按顺序拼接多个音频
    public static String[] concatAudio(List<String> ins, String out) {
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y"));
        StringBuilder filter = new StringBuilder();
        for (int i = 0; i < ins.size(); i++) {
            cmd.add("-i");
            cmd.add(ins.get(i));
            // For two inputs the filter becomes [0:a][1:a]concat=n=2:v=0:a=1, which joins the
            // audio streams in list order with no video.
            filter.append("[").append(i).append(":a]");
        }
        cmd.addAll(Arrays.asList("-filter_complex", filter + "concat=n=" + ins.size() + ":v=0:a=1", out));
        return cmd.toArray(new String[0]);
    }

    //取出音轨，格式由输出文件扩展名决定（视频提取音频、格式转换）
    public static String[] toAudio(String in, String out) {
        return new String[]{"ffmpeg", "-y", "-i", in, "-vn", out};
    }
}
