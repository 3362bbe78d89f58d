// Stand-in for the recorder library's config (com.maple.recorder.recording): MIC, 16-bit PCM, mono, 16000 Hz.
package com.maple.recorder.recording;

import android.media.AudioFormat;
import android.media.MediaRecorder;

public class AudioRecordConfig {
    public int getAudioSource() {
        return MediaRecorder.AudioSource.MIC;
    }

    public int getAudioEncoding() {
        return AudioFormat.ENCODING_PCM_16BIT;
    }

    public int getChannelConfig() {
        return AudioFormat.CHANNEL_IN_MONO;
    }

    public int getFrequency() {
        return 16000;
    }
}
