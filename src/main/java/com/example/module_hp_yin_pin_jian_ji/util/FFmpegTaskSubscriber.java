/*
 * Runs an ffmpeg command list through RxFFmpeg while a progress dialog is shown, then reports the
 * outcome in a toast. The static run method creates the subscriber, which opens the dialog at
 * once, and subscribes it to the command. The callbacks set the dialog text to the percentage and
 * close the dialog on finish, cancel or error.
 */
package com.example.module_hp_yin_pin_jian_ji.util;

import android.app.Activity;
import android.app.ProgressDialog;

import com.hjq.toast.Toaster;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

/**
 * 带进度框执行 ffmpeg 命令，结束后提示结果和文件地址；页面销毁时 dispose
 */
public class FFmpegTaskSubscriber extends RxFFmpegSubscriber {
    private final ProgressDialog progressDialog;
    private final String title;
    private final String outputFile;

    private FFmpegTaskSubscriber(Activity activity, String title, String outputFile) {
        this.progressDialog = ProgressDialog.show(activity, "正在加载", "请稍后...");
        this.title = title;
        this.outputFile = outputFile;
    }

    /**
     * Returns the subscriber so the caller keeps a handle on the running command; the dialog is
     * already showing when the command starts.
     */
    public static FFmpegTaskSubscriber run(Activity activity, String title, String[] commands, String outputFile) {
        FFmpegTaskSubscriber subscriber = new FFmpegTaskSubscriber(activity, title, outputFile);
        RxFFmpegInvoke.getInstance().runCommandRxJava(commands).subscribe(subscriber);
        return subscriber;
    }

    @Override
    public void onFinish() {
        progressDialog.dismiss();
        Toaster.show(title + "成功，文件地址：" + outputFile);
    }

    @Override
    public void onProgress(int progress, long progressTime) {
        progressDialog.setMessage(progress + "%");
    }

    @Override
    public void onCancel() {
        progressDialog.dismiss();
        Toaster.show("操作已取消");
    }

    @Override
    public void onError(String message) {
        progressDialog.dismiss();
        Toaster.show(title + "失败：" + message);
    }
}
