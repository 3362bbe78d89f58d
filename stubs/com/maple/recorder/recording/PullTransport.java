// Stand-in for the recorder library's transport (com.maple.recorder.recording): hands each pulled chunk to a listener.
package com.maple.recorder.recording;

public interface PullTransport {
    // 录音线程每读到一块调用一次
    void onChunk(AudioChunk chunk);

    interface OnAudioChunkPulledListener {
        void onAudioChunkPulled(AudioChunk audioChunk);
    }

    class Default implements PullTransport {
        private OnAudioChunkPulledListener listener;

        public Default setOnAudioChunkPulledListener(OnAudioChunkPulledListener l) {
            listener = l;
            return this;
        }

        @Override
        public void onChunk(AudioChunk chunk) {
            if (listener != null) listener.onAudioChunkPulled(chunk);
        }
    }
}
