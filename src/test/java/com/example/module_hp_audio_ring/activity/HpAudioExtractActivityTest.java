package com.example.module_hp_audio_ring.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.example.module_hp_audio_ring.R;
import com.example.module_hp_audio_ring.utils.HpAudioRingUtil;
import com.torvato.lib_base.user.UserInfoUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import testsupport.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class HpAudioExtractActivityTest {
    @After
    public void tearDown() {
        UserInfoUtils.getInstance().setUserInfoEntity(null);
    }

    // 输入链接并点击解析，返回 ARouter 打开的页面
    public static Intent parse(Class<? extends Activity> cls, int et, int bt, String link) {
        TestSupport.useLocalServer();
        TestSupport.makeMember();
        HpAudioRingUtil.cookie = "sid=1";
        Activity a = Robolectric.buildActivity(cls).setup().get();
        ((EditText) a.findViewById(et)).setText(link);
        a.findViewById(bt).performClick();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        TestSupport.waitUntil(() -> app.peekNextStartedActivity() != null || ShadowToast.shownToastCount() > 0);
        return app.getNextStartedActivity();
    }

    // ToastUtils 的提示文字在自定义视图里
    @Test
    public void emptyLinkIsRefused() {
        assertNull(parse(HpAudioExtractActivity.class, R.id.extract_et, R.id.extract_bt, ""));
        TextView text = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("请先输入链接地址", text.getText().toString());
    }

    @Test
    public void parsedLinkOpensVideoScreenWithTimestampTitle() {
        Intent i = parse(HpAudioExtractActivity.class, R.id.extract_et, R.id.extract_bt, "http://v.example/");
        assertTrue(i.getComponent().getClassName().endsWith(".HpAiHuanLianDetail2Activity"));
        assertTrue(i.getStringExtra("videoName").matches("\\d{13}"));
        assertEquals("http://v.example/", i.getStringExtra("videoUrl"));
        assertEquals(-1, i.getIntExtra("videoPosition", 0));
    }
}
