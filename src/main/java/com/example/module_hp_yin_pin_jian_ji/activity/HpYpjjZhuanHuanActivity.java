/*
 * Converts one picked audio file to the format selected in a five-column grid. The grid's click
 * listener stores the tapped index in the adapter's public position field and redraws the grid,
 * and save passes the item at that index to getOutputFile to name the output. setAudio keeps the
 * path and the name, size and remove views in step, and the picker, the remove button and the
 * initial empty state all go through it. Saving requires a chosen file, ignores fast repeated
 * taps, and runs inside the hpYinPin member check callback.
 */
package com.example.module_hp_yin_pin_jian_ji.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.module_hp_yin_pin_jian_ji.BR;
import com.example.module_hp_yin_pin_jian_ji.R;
import com.example.module_hp_yin_pin_jian_ji.adapter.HpYpjjGeShiAdapter;
import com.example.module_hp_yin_pin_jian_ji.databinding.ActivityHpYpjjZhuanHuanBinding;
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
 * 把选择的音频转换成选中的格式
 */
public class HpYpjjZhuanHuanActivity extends BaseMvvmActivity<ActivityHpYpjjZhuanHuanBinding, BaseViewModel> {

    //选择的音频，未选择为 null
    private String audioPath;
    private HpYpjjGeShiAdapter geShiAdapter;
    private FFmpegTaskSubscriber subscriber;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_ypjj_zhuan_huan;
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

        //目标格式，点击切换选中
        geShiAdapter = new HpYpjjGeShiAdapter();
        binding.hpYpjjGeShiRv.setLayoutManager(new GridLayoutManager(mContext, 5));
        binding.hpYpjjGeShiRv.setAdapter(geShiAdapter);
        geShiAdapter.setOnItemClickListener((adapter, view, position) -> {
            geShiAdapter.position = position;
            // Every row is redrawn, not just the tapped one, so any row that depends on position
            // is refreshed.
            geShiAdapter.notifyDataSetChanged();
        });

        //选择音频
        binding.hpYpjjPingJieBt.setOnClickListener(v -> AllowPermissionUseCase.useGallery(this, "媒体库", "请开启必要权限", () -> {
            selectAudio();
            return null;
        }));
        //移除音频
        setAudio(null);
        // Removing reuses the null state set during setup, so save then asks for a file again.
        binding.hpYpjjTiQuRm.setOnClickListener(v -> setAudio(null));

        //转换并保存
        binding.hpYpjjTiQuSave.setOnClickListener(v -> {
            if (audioPath == null) {
                Toaster.show("请选择音频");
            } else if (!BaseUtils.isFastDoubleClick()) {
                MemberUtils.checkFuncEnableV2(this, "hpYinPin", () -> {
                    // The format item is read at save time and decides the output name, so
                    // changing the grid selection before saving is enough.
                    String outputFile = AudioUtil.getOutputFile("转换", geShiAdapter.getItem(geShiAdapter.position)).getAbsolutePath();
                    // The same toAudio builder used for extraction receives the output path built
                    // from the chosen format item.
                    subscriber = FFmpegTaskSubscriber.run(this, "转换", AudioUtil.toAudio(audioPath, outputFile), outputFile);
                });
            }
        });
    }

    //显示音频名称和大小，null 为清空
    private void setAudio(String path) {
        // Storing the path first means save sees the same value the labels show.
        audioPath = path;
        File f = path == null ? null : new File(path);
        binding.hpYpjjTiQuName.setText(f == null ? "未选择音频" : f.getName());
        binding.hpYpjjTiQuSize.setText(f == null ? "" : ConversionUtils.convert(f.length()));
        binding.hpYpjjTiQuRm.setVisibility(f == null ? View.GONE : View.VISIBLE);
    }

    private void selectAudio() {
        AudioUtil.pickOne(this, SelectMimeType.ofAudio(), this::setAudio);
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
