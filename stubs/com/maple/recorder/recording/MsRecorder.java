// Stand-in for the recorder library's factory (com.maple.recorder.recording): AudioRecord PCM written to a WAV file.
package com.maple.recorder.recording;

import android.media.AudioRecord;
import android.util.Log;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public final class MsRecorder {
    private MsRecorder() {
    }

    // 返回的录音器在自己的线程里读取 PCM，块回调也在该线程
    public static Recorder wav(File file, AudioRecordConfig config, PullTransport transport) {
        return new Wav(file, config, transport);
    }

    private static final class Wav implements Recorder, Runnable {
        private final File file;
        private final AudioRecordConfig cfg;
        private final PullTransport tp;
        private volatile boolean paused, stopped;
        private Thread thread;

        Wav(File file, AudioRecordConfig cfg, PullTransport tp) {
            this.file = file;
            this.cfg = cfg;
            this.tp = tp;
        }

        @Override
        public synchronized void startRecording() {
            if (thread != null) return;
            thread = new Thread(this, "MsRecorder");
            thread.start();
        }

        @Override
        public void pauseRecording() {
            paused = true;
        }

        @Override
        public void resumeRecording() {
            paused = false;
        }

        // 返回时文件已写完（头部长度已回填）
        @Override
        public void stopRecording() {
            Thread t;
            synchronized (this) {
                stopped = true;
                t = thread;
            }
            if (t == null) return;
            try {
                t.join(3000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        @Override
        public void run() {
            int rate = cfg.getFrequency(), chunk = rate / 10; // 每块 100 ms
            AudioRecord ar = null;
            File dir = file.getAbsoluteFile().getParentFile();
            if (dir != null) dir.mkdirs();
            try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
                raf.setLength(0);
                raf.write(new byte[44]); // 头部占位
                try {
                    int min = AudioRecord.getMinBufferSize(rate, cfg.getChannelConfig(), cfg.getAudioEncoding());
                    ar = new AudioRecord(cfg.getAudioSource(), rate, cfg.getChannelConfig(),
                            cfg.getAudioEncoding(), Math.max(min, chunk * 4));
                    short[] buf = new short[chunk];
                    boolean live = false;
                    while (!stopped) {
                        if (paused) { // 暂停：不读取，文件保持打开
                            if (live) ar.stop();
                            live = false;
                            Thread.sleep(20);
                            continue;
                        }
                        if (!live) ar.startRecording();
                        live = true;
                        long t0 = System.nanoTime();
                        int n = ar.read(buf, 0, chunk);
                        if (n <= 0) {
                            Thread.sleep(10);
                            continue;
                        }
                        ByteBuffer bb = ByteBuffer.allocate(n * 2).order(ByteOrder.LITTLE_ENDIAN);
                        bb.asShortBuffer().put(buf, 0, n);
                        raf.write(bb.array());
                        if (tp != null) tp.onChunk(new AudioChunk(Arrays.copyOf(buf, n)));
                        // read 不阻塞时（如模拟环境）按实时节奏读取
                        long left = n * 1000L / rate - (System.nanoTime() - t0) / 1000000;
                        if (left > 0) Thread.sleep(left);
                    }
                } catch (Exception e) {
                    Log.e("MsRecorder", "recording failed", e);
                }
                long data = raf.length() - 44; // 配置固定为单声道 16 位
                ByteBuffer h = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
                h.put("RIFF".getBytes()).putInt((int) (36 + data)).put("WAVEfmt ".getBytes()).putInt(16)
                        .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
                        .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt((int) data);
                raf.seek(0);
                raf.write(h.array());
            } catch (Exception e) {
                Log.e("MsRecorder", "wav write failed", e);
            } finally {
                if (ar != null) ar.release();
            }
        }
    }
}
