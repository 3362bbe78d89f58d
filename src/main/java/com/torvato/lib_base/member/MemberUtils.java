/*
 * Gates a member-only action: for a logged-in member the callback runs at once on the calling
 * thread, otherwise the member center page opens through ARouter.
 */
package com.torvato.lib_base.member;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvato.lib_base.user.UserInfoUtils;

/**
 * 会员功能检查：会员直接执行，否则打开会员中心
 */
public class MemberUtils {
    public interface ActionInterface {
        void actionListener();
    }

    public static void checkFuncEnableV2(Activity activity, String funcKey, ActionInterface actionInterface) {
        UserInfoUtils userInfoUtils = UserInfoUtils.getInstance();
        // isLogin is checked first, so getUserInfoEntity is never null here.
        if (userInfoUtils.isLogin() && userInfoUtils.getUserInfoEntity().isMember()) {
            actionInterface.actionListener();
        } else {
            ARouter.getInstance().build("/user/route/ModuleUserMemberCenterActivity").navigation(activity);
        }
    }
}
