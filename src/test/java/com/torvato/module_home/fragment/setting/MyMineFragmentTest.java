package com.torvato.module_home.fragment.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvato.lib_base.user.UserInfoUtils;
import com.torvato.module_home.MainActivity;
import com.torvato.module_home.R;
import com.torvato.module_setting.activity.ModuleSettingAboutActivity;
import com.torvato.module_setting.activity.ModuleSettingOpinionActivity;
import com.torvato.module_setting.activity.ModuleSettingPrivacyManageActivity;
import com.torvato.module_setting.activity.ModuleSettingWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import testsupport.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class MyMineFragmentTest {
    private ActivityController<MainActivity> controller;
    private Activity activity;
    private String server;

    @Before
    public void openMineTab() {
        TestSupport.routeFromThisApp();
        server = TestSupport.useLocalServer();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ((ViewGroup) activity.findViewById(R.id.module_home_tabs)).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        UserInfoUtils.getInstance().setUserInfoEntity(null);
    }

    private Intent tap(int id) {
        activity.findViewById(id).performClick();
        Intent[] started = new Intent[1];
        TestSupport.waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void rowsStartTheirScreens() {
        TextView name = activity.findViewById(R.id.tv_name);
        assertEquals("登录", name.getText().toString());
        assertTrue(screen(tap(R.id.st_vip_container)).endsWith("$MemberCenter"));
        assertTrue(screen(tap(R.id.cl_login)).endsWith("$Login"));
        assertEquals(ModuleSettingOpinionActivity.class.getName(), screen(tap(R.id.clone)));
        assertEquals(ModuleSettingPrivacyManageActivity.class.getName(), screen(tap(R.id.clfour)));
        assertEquals(ModuleSettingAboutActivity.class.getName(), screen(tap(R.id.clfive)));

        TestSupport.makeMember();
        controller.pause().resume();
        assertEquals("已登录", name.getText().toString());
        assertTrue(screen(tap(R.id.cl_login)).endsWith("$UserInfo"));
        Intent service = tap(R.id.cltwo);
        assertEquals(ModuleSettingWebViewActivity.class.getName(), screen(service));
        assertEquals("联系客服", service.getStringExtra("webViewTitle"));
        assertEquals(server + "page/service?from=app&name=铃声剪辑(com.torvato.module_home)&desc=13800000000(1001)",
                service.getStringExtra("webViewUrl"));
    }

    @Test
    public void clearCacheEmptiesCacheOnlyAfterConfirm() throws Exception {
        File cached = new File(activity.getCacheDir(), "old/a.tmp");
        assertTrue(cached.getParentFile().mkdirs() && cached.createNewFile());

        Dialog dialog = cacheDialog();
        dialog.findViewById(android.R.id.button2).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(cached.exists());

        cacheDialog().findViewById(android.R.id.button1).performClick();
        TestSupport.waitUntil(() -> "缓存已清除".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, activity.getCacheDir().list().length);
    }

    private Dialog cacheDialog() {
        activity.findViewById(R.id.clthree).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }
}
