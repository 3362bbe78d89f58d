/*
 * Holds display strings for one audio file, plus its path. The factory reads the name,
 * modification time and length from the file, and gets the duration by preparing a MediaPlayer on
 * it. Because the strings are formatted once here, readers never reformat them.
 */
package com.example.module_hp_yin_pin_jian_ji.entity;

import android.media.MediaPlayer;

import com.example.module_hp_yin_pin_jian_ji.util.AudioUtil;
import com.example.module_hp_yin_pin_jian_ji.util.ConversionUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 已选音频：名称、修改日期、大小、时长、路径
 */
public class FwAudioFileModel {
    private final String name;
    private final String date;
    private final String size;
    private final String duration;
    private final String filePath;

    public FwAudioFileModel(String name, String date, String size, String duration, String filePath) {
        this.name = name;
        this.date = date;
        this.size = size;
        this.duration = duration;
        this.filePath = filePath;
    }

    //读取文件信息，无法解析的音频抛出 IOException
    public static FwAudioFileModel of(String path) throws IOException {
        File f = new File(path);
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            // prepare() runs synchronously and parses the media, so calling of on the main thread
            // blocks it until the file is read.
            mediaPlayer.prepare();
            return new FwAudioFileModel(f.getName(),
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(f.lastModified())),
                    ConversionUtils.convert(f.length()), AudioUtil.formatTime(mediaPlayer.getDuration()), path);
        } finally {
            // Release runs whether preparing succeeded or threw, so no player outlives this call.
            mediaPlayer.release();
        }
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getSize() {
        return size;
    }

    public String getDuration() {
        return duration;
    }

    public String getFilePath() {
        return filePath;
    }
}
