/*
 * Immutable record for one ringtone list entry: the name, cover and audio strings are fixed at
 * construction and only read back, with null kept as given.
 */
package com.example.module_hp_audio_ring.entity;

/**
 * 铃声列表数据：名称、封面、音频地址
 */
public class HpAudioListEntity {
    private final String name;
    private final String pic;
    private final String url;

    public HpAudioListEntity(String name, String pic, String url) {
        this.name = name;
        this.pic = pic;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getUrl() {
        return url;
    }
}
