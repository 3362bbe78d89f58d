// Stand-in for RxFFmpeg's subscriber (io.microshow.rxffmpeg): maps Rx events to the four callbacks.
package io.microshow.rxffmpeg;

import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import org.reactivestreams.Subscription;

public abstract class RxFFmpegSubscriber implements FlowableSubscriber<RxFFmpegProgress>, Disposable {
    private volatile Subscription sub;
    private volatile boolean done;

    public abstract void onFinish();

    public abstract void onProgress(int progress, long progressTime);

    public abstract void onCancel();

    public abstract void onError(String message);

    @Override
    public void onSubscribe(Subscription s) {
        sub = s;
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(RxFFmpegProgress p) {
        if (!done) onProgress(p.progress, p.progressTime);
    }

    @Override
    public void onError(Throwable t) {
        if (done) return;
        done = true;
        onError(t.getMessage() == null ? t.toString() : t.getMessage());
    }

    @Override
    public void onComplete() {
        if (done) return;
        done = true;
        onFinish();
    }

    // 取消：结束 ffmpeg 进程并回调 onCancel（已结束则不回调）
    @Override
    public void dispose() {
        Subscription s = sub;
        if (s == null || done) return;
        done = true;
        s.cancel();
        onCancel();
    }

    @Override
    public boolean isDisposed() {
        return done;
    }
}
