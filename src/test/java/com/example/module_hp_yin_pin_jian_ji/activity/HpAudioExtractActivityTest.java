package com.example.module_hp_yin_pin_jian_ji.activity;

import static com.example.module_hp_audio_ring.activity.HpAudioExtractActivityTest.parse;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.example.module_hp_audio_ring.utils.HpAudioRingUtil;
import com.example.module_hp_yin_pin_jian_ji.R;
import com.torvato.lib_base.user.UserInfoUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class HpAudioExtractActivityTest {
    @After
    public void tearDown() {
        UserInfoUtils.getInstance().setUserInfoEntity(null);
    }

    @Test
    public void emptyLinkIsRefused() {
        assertNull(parse(HpAudioExtractActivity.class, R.id.extract_et, R.id.extract_bt, ""));
        assertEquals("请先输入链接地址", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void parsedLinkOpensVideoScreen() {
        Intent i = parse(HpAudioExtractActivity.class, R.id.extract_et, R.id.extract_bt, "https://v.example/s/clip.mp4");
        assertEquals(HpAiHuanLianDetail2Activity.class.getName(), i.getComponent().getClassName());
        assertEquals("clip", i.getStringExtra("videoName"));
        assertEquals("https://v.example/s/clip.mp4", i.getStringExtra("videoUrl"));
        assertEquals(-1, i.getIntExtra("videoPosition", 0));
    }

    @Test
    public void pageThatSetNoCookieAsksToWait() {
        TestSupport.makeMember();
        HpAudioRingUtil.cookie = null;
        Activity activity = Robolectric.buildActivity(HpAudioExtractActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.extract_et)).setText("https://v.example/s/clip.mp4");
        activity.findViewById(R.id.extract_bt).performClick();
        assertEquals("初始化未完成，请检查网络是否正常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherStatusAsksToRetry() {
        assertNull(parse(HpAudioExtractActivity.class, R.id.extract_et, R.id.extract_bt, "abc"));
        assertEquals("解析失败，请检查链接是否正确并重试", ShadowToast.getTextOfLatestToast());
    }
}
