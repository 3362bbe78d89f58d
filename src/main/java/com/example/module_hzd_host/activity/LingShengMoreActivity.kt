/*
 * Shows the audio ring screen by putting a new HpAudioRingMainFragment into the flContainer view,
 * after making the status bar translucent.
 */
package com.example.module_hzd_host.activity

import com.example.module_hp_audio_ring.HpAudioRingMainFragment
import com.example.module_hzd_host.R
import com.example.module_hzd_host.databinding.ActivityLsMoreBinding
import com.torvato.lib_base.activity.BaseMvvmActivity
import com.torvato.lib_base.utils.BaseUtils
import com.torvato.lib_base.viewModel.BaseViewModel

class LingShengMoreActivity : BaseMvvmActivity<ActivityLsMoreBinding, BaseViewModel>() {
    override fun initBR(): Int = 0

    override fun initLayout(): Int = R.layout.activity_ls_more

    override fun initView() {
        BaseUtils.setStatusBarLucency(this)
        // replace() removes any fragment already in flContainer, so running this again leaves one
        // ring fragment, not two.
        supportFragmentManager.beginTransaction()
            .replace(R.id.flContainer, HpAudioRingMainFragment()).commit()
    }


}
