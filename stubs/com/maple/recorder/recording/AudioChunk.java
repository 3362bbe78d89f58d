// Stand-in for the recorder library's audio chunk (com.maple.recorder.recording): one block of 16-bit PCM.
package com.maple.recorder.recording;

public class AudioChunk {
    public final short[] data;

    public AudioChunk(short[] data) {
        this.data = data;
    }

    // 本块的峰值（绝对值）
    public int maxAmplitude() {
        int max = 0;
        for (short s : data) max = Math.max(max, Math.abs(s));
        return max;
    }
}
