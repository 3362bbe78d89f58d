/*
 * Runs the listening screen: the user holds a start button, and a ripple animation plays while the
 * finger is down. On release, a hold under five seconds shows a short toast. A longer hold calls
 * MemberUtils.checkFuncEnableV2 with a callback that opens DistinguishSuccessActivity. An overlay
 * covers the screen while RECORD_AUDIO is not granted, and tapping it starts the permission
 * request. A banner ad is loaded when the view is set up and destroyed in onDestroy.
 */
package com.example.module_hzd_distinguish

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.example.module_hzd_distinguish.activity.DistinguishSuccessActivity
import com.example.module_hzd_distinguish.databinding.FragmentListenMusicHomeBinding
import com.example.module_ui_compose.adapter.hide
import com.example.module_ui_compose.adapter.show
import com.torvato.lib_ad.AdUtils
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.member.MemberUtils
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase
import com.torvato.lib_base.viewModel.BaseViewModel

class ListenMusicHomeFragment : BaseMvvmFragment<FragmentListenMusicHomeBinding,BaseViewModel>() {
    /**
     * Time of the latest ACTION_DOWN in milliseconds; ACTION_UP subtracts it to get how long the
     * button was held.
     */
    private var startTime : Long = 0L
    override fun initLayout(): Int {
        return R.layout.fragment_listen_music_home
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        AdUtils.getInstance().loadBannerAd(mContext,binding.bannerContainer)
        binding.ivStart.setOnTouchListener { _, event ->
            when (event!!.action) {
                MotionEvent.ACTION_DOWN -> {
                    startTime = System.currentTimeMillis()
                    // A press toggles the ripple, so it stops here if it was already running.
                    if (binding.layoutRippleAnimation.isRippleAnimationRunning){
                        binding.layoutRippleAnimation.stopRippleAnimation()
                    }else{
                        binding.layoutRippleAnimation.startRippleAnimation()
                    }
                }
                MotionEvent.ACTION_UP ->
                {
                    if (binding.layoutRippleAnimation.isRippleAnimationRunning){
                        binding.layoutRippleAnimation.stopRippleAnimation()
                    }
                    // Example: releasing 3200 ms after the press gives the toast, while 5000 ms or
                    // more goes to the membership check; navigation happens only inside the
                    // callback passed to it.
                    if ((System.currentTimeMillis()-startTime)<5000){
                        ToastUtils.showShort("时间太短，没识别到歌曲噢~")
                    }else{
                        MemberUtils.checkFuncEnableV2(mContext,"moduleUserFunc1Activity"){
                            navigateTo(DistinguishSuccessActivity::class.java)
                        }
                    }
                }

            }
            // Returning true claims the gesture, so this listener keeps receiving the ACTION_UP
            // that follows the press.
            true
        }
        // Permission is checked once, when the view is created; after that only the request
        // callback below hides the overlay.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)==PackageManager.PERMISSION_GRANTED) {
            binding.viewBg.hide()
        }else{
            binding.viewBg.show()
        }
        binding.viewBg.setOnClickListener {
            val  permissionList = arrayListOf<String>(
                Manifest.permission.RECORD_AUDIO
            )
            // The callback passed to the request helper is the only place that hides the overlay
            // after a tap.
            AllowPermissionUseCase.requestWithPreviewDialogMulti(requireActivity(),permissionList,"组合","请开启权限") {
                binding.viewBg.hide()
            }
        }
    }

    override fun initBR(): Int {
        return 0
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the banner load in initView.
        AdUtils.getInstance().destroyBannerAd()
    }

}
