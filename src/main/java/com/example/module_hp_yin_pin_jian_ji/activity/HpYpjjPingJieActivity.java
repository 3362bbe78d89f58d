/*
 * Concatenates several picked audio files in list order. The picker result replaces the whole
 * list, a remove button on each row deletes one entry, and save turns the remaining paths into a
 * concat command for FFmpegTaskSubscriber. Saving needs at least two entries, ignores fast
 * repeated taps, and runs inside the callback given to the hpYinPin member check. The banner ad
 * loaded at setup and the last FFmpeg subscriber are both released in onDestroy.
 */
package com.example.module_hp_yin_pin_jian_ji.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.module_hp_yin_pin_jian_ji.BR;
import com.example.module_hp_yin_pin_jian_ji.R;
import com.example.module_hp_yin_pin_jian_ji.adapter.HpYpjjPingJieAdapter;
import com.example.module_hp_yin_pin_jian_ji.databinding.ActivityHpYpjjPingJieBinding;
import com.example.module_hp_yin_pin_jian_ji.entity.FwAudioFileModel;
import com.example.module_hp_yin_pin_jian_ji.util.AudioUtil;
import com.example.module_hp_yin_pin_jian_ji.util.FFmpegTaskSubscriber;
import com.hjq.toast.Toaster;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.torvato.lib_ad.AdUtils;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.member.MemberUtils;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.lib_base.utils.GlideEngine;
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase;
import com.torvato.lib_base.viewModel.BaseViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 把选择的多个音频按顺序拼接成一个文件
 */
public class HpYpjjPingJieActivity extends BaseMvvmActivity<ActivityHpYpjjPingJieBinding, BaseViewModel> {

    /**
     * Replaced wholesale on each accepted pick, so rows removed earlier are not carried over.
     */
    List<FwAudioFileModel> fileList = new ArrayList<>();

    private HpYpjjPingJieAdapter hpYpjjPingJieAdapter;
    private FFmpegTaskSubscriber subscriber;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_ypjj_ping_jie;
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

        hpYpjjPingJieAdapter = new HpYpjjPingJieAdapter();
        binding.hpYpjjPingJieRv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.hpYpjjPingJieRv.setAdapter(hpYpjjPingJieAdapter);
        //移除
        hpYpjjPingJieAdapter.addChildClickViewIds(R.id.item_chunk_rm);
        hpYpjjPingJieAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The position comes from the adapter row, which matches fileList because the adapter
            // was last given this same list.
            fileList.remove(position);
            hpYpjjPingJieAdapter.notifyDataSetChanged();
        });
        // Inflated without a parent; shown when the adapter has no rows.
        hpYpjjPingJieAdapter.setEmptyView(getLayoutInflater().inflate(com.torvato.lib_base.R.layout.base_item_empty, null));

        //选择要拼接的音频
        binding.hpYpjjPingJieBt.setOnClickListener(v -> AllowPermissionUseCase.useGallery(this, "媒体库", "请开启必要权限", () -> {
            selectAudio();
            return null;
        }));

        //拼接音频并保存
        binding.hpYpjjPingJieSave.setOnClickListener(v -> {
            // The same two-item minimum as the picker is needed again here, because removals or
            // unreadable files can shrink the list below two.
            if (fileList.size() < 2) {
                Toaster.show("请选择最少2个音频");
            } else if (!BaseUtils.isFastDoubleClick()) {
                MemberUtils.checkFuncEnableV2(this, "hpYinPin", () -> {
                    // Paths are collected in list order, which is the order handed to concatAudio.
                    List<String> inputFiles = new ArrayList<>();
                    for (FwAudioFileModel p : fileList) {
                        inputFiles.add(p.getFilePath());
                    }
                    String outputFile = AudioUtil.getOutputFile("拼接").getAbsolutePath();
                    // Keeping the subscriber lets onDestroy dispose the running task.
                    subscriber = FFmpegTaskSubscriber.run(this, "拼接", AudioUtil.concatAudio(inputFiles, outputFile), outputFile);
                });
            }
        });
    }

    private void selectAudio() {
        // Allows up to nine audio files with the camera entry hidden; nothing changes when the
        // picker is cancelled.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofAudio())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(9)
                .isDisplayCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A pick of fewer than two is rejected without touching the current list.
                        if (result.size() < 2) {
                            Toaster.show("请选择最少2个音频");
                            return;
                        }
                        //新选择替换原列表
                        List<FwAudioFileModel> list = new ArrayList<>();
                        for (LocalMedia media : result) {
                            try {
                                // Each readable file becomes one model, and an IOException skips
                                // only that file. Picking three with one unreadable still leaves
                                // two, while picking two with one unreadable leaves one, which
                                // save will refuse.
                                list.add(FwAudioFileModel.of(media.getRealPath()));
                            } catch (IOException e) {
                                //无法读取的音频跳过
                                Toaster.show("无法读取音频：" + media.getFileName());
                            }
                        }
                        fileList = list;
                        hpYpjjPingJieAdapter.setNewData(fileList);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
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
