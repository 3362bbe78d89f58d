// Stand-in for RxFFmpeg's progress item (io.microshow.rxffmpeg): one progress step of a running command.
package io.microshow.rxffmpeg;

public class RxFFmpegProgress {
    public final int progress;      // 0..100
    public final long progressTime; // 已处理的输出时长，毫秒

    public RxFFmpegProgress(int progress, long progressTime) {
        this.progress = progress;
        this.progressTime = progressTime;
    }
}
