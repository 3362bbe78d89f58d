// Stand-in for the recorder library's recorder interface (com.maple.recorder.recording).
package com.maple.recorder.recording;

public interface Recorder {
    void startRecording();

    void pauseRecording();

    void resumeRecording();

    void stopRecording();
}
