/*
 * Fragment for the audio-editing menu. It inflates fragment_hp_audio_jian_ji_main_1, returns
 * BR.data as its binding variable id, and loads a banner ad into bannerContainer. Each value
 * delivered by the view model's getCurrentType starts a chain of steps: a media permission request
 * chosen by SDK level, then a membership check for "moduleUserFunc1Activity", then navigation to
 * the tool screen for that value. Value 3 adds a second request for record-audio permission before
 * it opens the recorder. onDestroy releases the banner that initView loaded.
 */
package com.example.module_hp_yin_pin_jian_ji;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.module_hp_audio_ring.activity.HpAudioRecordActivity;
import com.example.module_hp_yin_pin_jian_ji.activity.HpAudioExtractActivity;
import com.example.module_hp_yin_pin_jian_ji.activity.HpYpjjHunYinActivity;
import com.example.module_hp_yin_pin_jian_ji.activity.HpYpjjPingJieActivity;
import com.example.module_hp_yin_pin_jian_ji.activity.HpYpjjTiQuActivity;
import com.example.module_hp_yin_pin_jian_ji.activity.HpYpjjZhuanHuanActivity;
import com.example.module_hp_yin_pin_jian_ji.databinding.FragmentHpAudioJianJiMain1Binding;
import com.torvato.lib_ad.AdUtils;
import com.torvato.lib_base.fragment.BaseMvvmFragment;
import com.torvato.lib_base.member.MemberUtils;
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase;
import com.torvato.lib_base.viewModel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class HpAudioJianJiMainFragment extends BaseMvvmFragment<FragmentHpAudioJianJiMain1Binding, BaseViewModel> {
    @Override
    protected int initLayout() {
        // This must be the layout whose generated binding matches the
        // FragmentHpAudioJianJiMain1Binding type parameter, because the mapper builds
        // FragmentHpAudioJianJiMain1BindingImpl for this layout id.
        return R.layout.fragment_hp_audio_jian_ji_main_1;
    }

    @Override
    protected int initBR() {
        // BR id 1, which the mapper reports as "data".
        return BR.data;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // binding and mContext come from the base class, so they must be set before initView runs.
        AdUtils.getInstance().loadBannerAd(mContext,binding.bannerContainer);
        // Every value delivered here runs the whole permission, membership and navigation chain
        // again, so repeated values repeat it.
        viewModel.getCurrentType().observe(this,integer -> {
            List<String> permissions = new ArrayList<>();
            // From API 33 (TIRAMISU) on, the separate media read permissions are requested instead
            // of the storage ones. The list is rebuilt for each value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions.add(android.Manifest.permission.READ_MEDIA_IMAGES);
                permissions.add(android.Manifest.permission.READ_MEDIA_VIDEO);
                permissions.add(android.Manifest.permission.READ_MEDIA_AUDIO);
            } else {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            // The success lambda returns null because its callback type expects a return value.
            // The same holds for the nested request below.
            AllowPermissionUseCase.requestWithPreviewDialogMulti(
                    this, // lifecycle owner: Activity 或 Fragment
                    permissions,
                    "组合",
                    "请开启权限",
                    () -> {
                        // 检查会员功能权限后按类型跳转
                        MemberUtils.checkFuncEnableV2(mContext,"moduleUserFunc1Activity",new MemberUtils.ActionInterface() {
                            // Called back by MemberUtils.checkFuncEnableV2 for the
                            // "moduleUserFunc1Activity" feature. The observed integer captured
                            // above chooses the destination.
                            @Override
                            public void actionListener() {
                                // Values outside 1 to 7 match no case and open nothing.
                                switch (integer){
                                    case 1:{//提取
                                        navigateTo(HpYpjjTiQuActivity.class);
                                    }
                                    break;
                                    case 2:{
                                        navigateTo(HpAudioExtractActivity.class);
                                    }
                                    break;
                                    case 3:{//录音
                                        // Recording needs its own RECORD_AUDIO grant. It is
                                        // requested here, after the media permissions, with
                                        // requireActivity() as owner instead of the fragment.
                                        List<String> recordPermissions = new ArrayList<>();
                                        recordPermissions.add(Manifest.permission.RECORD_AUDIO);
                                        AllowPermissionUseCase.requestWithPreviewDialogMulti(
                                                requireActivity(), // lifecycle owner: Activity 或 Fragment
                                                recordPermissions,
                                                "组合",
                                                "请开启权限",
                                                () -> {
                                                    navigateTo(HpAudioRecordActivity.class);
                                                    return null;
                                                }
                                        );
                                    }
                                    break;
                                    case 4:{//混音
                                        navigateTo(HpYpjjHunYinActivity.class);
                                    }
                                    break;
                                    case 5:{//拼接
                                        navigateTo(HpYpjjPingJieActivity.class);
                                    }
                                    break;
                                    case 6:{
                                        // This screen opens by ARouter path string rather than by
                                        // class, so the path must match a route registered
                                        // elsewhere.
                                        ARouter.getInstance().build("/hpVideoRing/route/HpAudioEditMainActivity").navigation();
                                    }
                                    break;
                                    case 7:{//格式转换
                                        navigateTo(HpYpjjZhuanHuanActivity.class);
                                    }
                                    break;
                                }
                            }
                        });
                        return null;
                    }
            );
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with loadBannerAd in initView, so the banner is released when the fragment is
        // destroyed.
        AdUtils.getInstance().destroyBannerAd();
    }
}
