/*
 * Shows a parsed video from the videoName and videoUrl extras and offers two actions that share
 * one download path. Both save the file into the public Download folder on a worker thread. The
 * extract action then splits the downloaded mp4 and, if an mp3 appears, routes to the audio edit
 * screen with its path in the audioFilePath extra. The loading dialog is shown before the thread
 * starts and dismissed at the end of its run, whatever the outcome.
 */
package com.example.module_hp_yin_pin_jian_ji.activity;

import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.module_hp_yin_pin_jian_ji.R;
import com.example.module_hp_yin_pin_jian_ji.databinding.ActivityHpAiHuanLianDetail2Binding;
import com.hjq.toast.Toaster;
import com.jtkj.common.utils.down.HttpDownloader;
import com.mediamodule.process.SplitMediaFile;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.utils.BaseLoadProgressDialog;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.lib_base.viewModel.BaseViewModel;

import java.io.File;

/**
 * 解析结果：播放视频，下载视频或提取音频
 */
public class HpAiHuanLianDetail2Activity extends BaseMvvmActivity<ActivityHpAiHuanLianDetail2Binding, BaseViewModel> {

    private String videoName;
    private String videoUrl;
    private BaseLoadProgressDialog loadDialog;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_ai_huan_lian_detail2;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        BaseUtils.setStatusBar(this, 0xFF0E0F13);
        videoName = getIntent().getStringExtra("videoName");
        videoUrl = getIntent().getStringExtra("videoUrl");
        loadDialog = new BaseLoadProgressDialog(mContext, "下载中...");

        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.customsTbTitle.setText(videoName);

        //播放视频
        binding.huanLianVideo.setVideoURI(Uri.parse(videoUrl));
        // Playback streams straight from the URL, and onDestroy stops it.
        binding.huanLianVideo.start();

        //下载视频
        binding.setXzBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downVideo(false);
            }
        });
        //提取音频
        binding.setYpBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downVideo(true);
            }
        });
    }

    //子线程下载到 Download/，extract 为 true 时再提取音频
    private void downVideo(final boolean extract) {
        loadDialog.show();
        // Characters not allowed in file names are replaced, so a name like a/b:c becomes a_b_c.
        // videoName must be non-null here.
        final String fileName = videoName.replaceAll("[\\\\/:*?\"<>|]", "_");
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A result of 0 counts as success; any other value is reported as a download
                // failure.
                int result = new HttpDownloader().downFile(videoUrl, Environment.DIRECTORY_DOWNLOADS, fileName + ".mp4");
                String dir = Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DOWNLOADS + "/";
                if (result != 0) {
                    Toaster.show("下载失败，请检查网络后重试");
                } else if (!extract) {
                    Toaster.show("视频已保存到" + dir + fileName + ".mp4");
                } else {
                    // The output base has no extension, and success is judged only by whether an
                    // mp3 with that base name exists afterwards.
                    new SplitMediaFile().split(dir + fileName + ".mp4", null, dir + fileName);
                    //判断是否转换成功
                    if (new File(dir + fileName + ".mp3").exists()) {
                        // The path is passed under the same extra key that HpAudioEditMainActivity
                        // reads, so that screen opens with the clip loaded instead of the picker.
                        ARouter.getInstance().build("/hpVideoRing/route/HpAudioEditMainActivity")
                                .withString("audioFilePath", dir + fileName + ".mp3")
                                .navigation();
                    } else {
                        Toaster.show("提取音频失败");
                    }
                }
                loadDialog.dismiss();
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.huanLianVideo.stopPlayback();
    }
}
