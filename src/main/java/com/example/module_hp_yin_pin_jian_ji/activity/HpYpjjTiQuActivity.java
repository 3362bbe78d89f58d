/*
 * Extracts audio from one picked video. setVideo is the single place that stores the path and
 * refreshes the name, size and remove button; the picker callback, the remove button and the setup
 * step all use it, the last to show the empty state. Save needs a chosen video, ignores fast
 * repeated taps, and builds the toAudio command inside the hpYinPin member check callback. The
 * FFmpeg subscriber is kept so onDestroy can dispose it, along with the banner ad.
 */
package com.example.module_hp_yin_pin_jian_ji.activity;

import android.view.View;

import com.example.module_hp_yin_pin_jian_ji.BR;
import com.example.module_hp_yin_pin_jian_ji.R;
import com.example.module_hp_yin_pin_jian_ji.databinding.ActivityHpYpjjTiQuBinding;
import com.example.module_hp_yin_pin_jian_ji.util.AudioUtil;
import com.example.module_hp_yin_pin_jian_ji.util.ConversionUtils;
import com.example.module_hp_yin_pin_jian_ji.util.FFmpegTaskSubscriber;
import com.hjq.toast.Toaster;
import com.luck.picture.lib.config.SelectMimeType;
import com.torvato.lib_ad.AdUtils;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.member.MemberUtils;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase;
import com.torvato.lib_base.viewModel.BaseViewModel;

import java.io.File;

/**
 * 从选择的视频中提取音频
 */
public class HpYpjjTiQuActivity extends BaseMvvmActivity<ActivityHpYpjjTiQuBinding, BaseViewModel> {

    //选择的视频，未选择为 null
    private String videoPath;
    private FFmpegTaskSubscriber subscriber;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_ypjj_ti_qu;
    }

    @Override
    protected int initBR() {
        return BR.data;
    }

    @Override
    protected void initView() {
        BaseUtils.setStatusBar(this, 0xFF0E0F13);
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);
        binding.returnTb.setNavigationOnClickListener(v -> finish());

        //选择视频
        binding.hpYpjjPingJieBt.setOnClickListener(v -> AllowPermissionUseCase.useGallery(this, "媒体库", "请开启必要权限", () -> {
            selectVideo();
            return null;
        }));
        //移除视频
        setVideo(null);
        // Removing reuses the null state from setup: a placeholder name, an empty size and a
        // hidden remove button.
        binding.hpYpjjTiQuRm.setOnClickListener(v -> setVideo(null));

        //提取音频并保存
        binding.hpYpjjTiQuSave.setOnClickListener(v -> {
            if (videoPath == null) {
                Toaster.show("请选择视频");
            } else if (!BaseUtils.isFastDoubleClick()) {
                MemberUtils.checkFuncEnableV2(this, "hpYinPin", () -> {
                    // The output path is built before the command so the same path reaches both
                    // toAudio and the subscriber.
                    String outputFile = AudioUtil.getOutputFile("提取").getAbsolutePath();
                    subscriber = FFmpegTaskSubscriber.run(this, "提取", AudioUtil.toAudio(videoPath, outputFile), outputFile);
                });
            }
        });
    }

    //显示视频名称和大小，null 为清空
    private void setVideo(String path) {
        videoPath = path;
        File f = path == null ? null : new File(path);
        binding.hpYpjjTiQuName.setText(f == null ? "未选择视频" : f.getName());
        // File.length gives 0 for a file that cannot be read, and that 0 is formatted like any
        // other size.
        binding.hpYpjjTiQuSize.setText(f == null ? "" : ConversionUtils.convert(f.length()));
        binding.hpYpjjTiQuRm.setVisibility(f == null ? View.GONE : View.VISIBLE);
    }

    private void selectVideo() {
        // Picker results go straight to setVideo, which replaces any earlier choice.
        AudioUtil.pickOne(this, SelectMimeType.ofVideo(), this::setVideo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscriber != null) {
            subscriber.dispose();
        }
        AdUtils.getInstance().destroyBannerAd();
    }
}
