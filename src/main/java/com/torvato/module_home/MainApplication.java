/*
 * Application start-up. It initialises Utils and Toaster, then registers ARouter route groups in
 * code, and only then calls ARouter.init. The second group maps five route paths straight to
 * activity classes, so navigating by those paths opens those classes.
 */
package com.torvato.module_home;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.blankj.utilcode.util.Utils;
import com.example.module_hp_video_ring.activity.HpAudioEditMainActivity;
import com.example.module_hp_yin_pin_jian_ji.activity.HpAiHuanLianDetail2Activity;
import com.hjq.toast.Toaster;
import com.torvato.module_user.UserStandInActivity;

import java.util.Map;

public class MainApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Must run first, because MmkvUtils reads preferences through Utils.getApp.
        Utils.init(this);
        Toaster.init(this);
        try {
            //ARouter自带的拦截器服务路由和页面路由，需在init前注册
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
            // The lambda fills the map it is handed, and each route call adds one activity entry
            // keyed by its path.
            LogisticsCenter.addRouteGroupDynamic("app", atlas -> {
                route(atlas, "/hpVideoRing/route/HpAudioEditMainActivity", HpAudioEditMainActivity.class);
                route(atlas, "/hpVideoRing/route/HpAiHuanLianDetail2Activity", HpAiHuanLianDetail2Activity.class);
                route(atlas, "/user/route/ModuleUserMemberCenterActivity", UserStandInActivity.MemberCenter.class);
                route(atlas, "/user/route/ModuleUserInfoActivity", UserStandInActivity.UserInfo.class);
                route(atlas, "/user/route/ModuleUserLoginActivity", UserStandInActivity.Login.class);
            });
        } catch (Exception e) {
            // Any registration error stops start-up with an unchecked exception rather than
            // leaving routes missing.
            throw new IllegalStateException(e);
        }
        ARouter.init(this);
    }

    private static void route(Map<String, RouteMeta> atlas, String path, Class<?> destination) {
        // The group is the first path segment. Example: "/user/route/ModuleUserLoginActivity"
        // splits into "", "user", "route", … so index 1 gives user. A path needs a leading slash
        // and a first segment, or index 1 is out of range.
        atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, destination, path, path.split("/")[1], null, -1, Integer.MIN_VALUE));
    }
}
