/*
 * Personal-center tab: initView links each row to its screen, either by ARouter path string or by
 * activity class. The customer-service row builds a web URL that carries the app identity and,
 * when logged in, the user's phone and id. Clearing the cache first asks for confirmation in a
 * dialog. A feed ad loaded into bannerContainer in initView is released in onDestroy. The login
 * label is set again on every onResume.
 */
package com.torvato.module_home.fragment.setting

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.launcher.ARouter
import com.torvato.lib_ad.AdUtils
import com.torvato.lib_base.constant.AppConfig
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.user.UserInfoUtils
import com.torvato.lib_base.utils.BaseCommonDialog
import com.torvato.lib_base.utils.BaseLoadProgressDialog
import com.torvato.lib_base.utils.BaseUtils
import com.torvato.lib_base.utils.MmkvUtils
import com.torvato.lib_base.viewModel.BaseViewModel
import com.torvato.module_home.R
import com.torvato.module_home.databinding.FragmentMymineBinding
import com.torvato.module_setting.activity.ModuleSettingAboutActivity
import com.torvato.module_setting.activity.ModuleSettingOpinionActivity
import com.torvato.module_setting.activity.ModuleSettingPrivacyManageActivity
import com.torvato.module_setting.activity.ModuleSettingWebViewActivity

/**
 * 首页个人中心
 */
class MyMineFragment : BaseMvvmFragment<FragmentMymineBinding, BaseViewModel>() {
    override fun initBR(): Int {
        return 0
    }

    override fun initLayout(): Int {
        return R.layout.fragment_mymine
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {

        binding.stVipContainer.setOnClickListener {
            //开通vip
            ARouter.getInstance().build("/user/route/ModuleUserMemberCenterActivity").navigation()
        }


        // Login state is read at click time, not when the view is built, so a login or logout made
        // elsewhere picks the right screen.
        binding.clLogin.setOnClickListener {
            var isLogin = UserInfoUtils.getInstance().isLogin()
            if (isLogin) {
                //跳转个人詳情
                ARouter.getInstance().build("/user/route/ModuleUserInfoActivity").navigation()
            } else {
                //登录
                ARouter.getInstance().build("/user/route/ModuleUserLoginActivity").navigation()
            }
        }

        binding.clone.setOnClickListener {
            //意见反馈
            navigateTo(ModuleSettingOpinionActivity::class.java)
        }
        binding.cltwo.setOnClickListener {
            //联系客服
            var serviceUrl = AppConfig.USER_SERVICE_URL
            // Parameters are added with '&', so they join a query that USER_SERVICE_URL already
            // holds. Example: name=MyApp(com.x.app).
            serviceUrl += "&name=" + AppConfig.APP_NAME + "(" + AppConfig.APPLICATION_ID + ")"
            // Only a logged-in user adds desc, written as phone(id), e.g. 138…(42).
            if (UserInfoUtils.getInstance().isLogin()) {
                serviceUrl += "&desc=" + UserInfoUtils.getInstance()
                    .getUserInfoEntity().phone + "(" + UserInfoUtils.getInstance()
                    .getUserInfoEntity().id + ")"
            }

            // The keys webViewTitle and webViewUrl are how the web view activity gets its title
            // and target address.
            var bundle = Bundle()
            bundle.putString("webViewTitle", "联系客服")
            bundle.putString("webViewUrl", serviceUrl)
            navigateToWithBundle(ModuleSettingWebViewActivity::class.java, bundle)

        }
        binding.clthree.setOnClickListener {
            //清除缓存
            clearCache()
        }
        binding.clfour.setOnClickListener {
            //隐私管理
            navigateTo(ModuleSettingPrivacyManageActivity::class.java)
        }
        binding.clfive.setOnClickListener {
            //关于APP
            navigateTo(ModuleSettingAboutActivity::class.java)
        }

        //加载信息流广告
        AdUtils.getInstance().loadInformationFlowAd(mContext, binding.bannerContainer)
    }

    /**
     * 清除缓存
     */
    private fun clearCache() {
        // The progress dialog is only built here and handed to ClearCacheClickListener with the
        // confirm dialog, so the listener decides when either one is shown or closed.
        var baseCommonDialog = BaseCommonDialog(mContext)
        var baseLoadProgressDialog = BaseLoadProgressDialog(mContext, "请等待...")

        baseCommonDialog.setTitle("清除缓存")
        baseCommonDialog.setMessage("你确定要清除缓存吗？")
            .setOnClickBottomListener(ClearCacheClickListener(baseCommonDialog,baseLoadProgressDialog))
            .show()
        // The window is sized after show(). Width is the screen width minus 200 px, e.g. 1080
        // becomes 880, and height wraps the content.
        val window = baseCommonDialog.window
        window!!.setLayout(BaseUtils.getScreenWidth(mContext)-200, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the feed ad that initView loaded into bannerContainer.
        AdUtils.getInstance().destroyInformationFlowAd()
    }

    override fun onResume() {
        super.onResume()
        // Running on every resume lets the label change after coming back from the login or
        // user-info screen.
        getUserInfo();

    }

    //获取用户信息
    private fun getUserInfo() {
        // The label reads "已登录" if a user entity exists or a login name is stored in MMKV. Only
        // when both are missing does it read "登录".
        if (UserInfoUtils.getInstance().userInfoEntity != null) {
            binding.tvName.text = "已登录";
        } else {
            if (TextUtils.isEmpty(MmkvUtils.get("USER_LOGIN_NAME", ""))) {
                binding.tvName.text = "登录";
            } else {
                binding.tvName.text = "已登录";
            }

        }
    }
}
