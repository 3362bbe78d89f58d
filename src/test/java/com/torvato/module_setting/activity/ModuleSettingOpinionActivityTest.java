package com.torvato.module_setting.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.torvato.module_setting.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import testsupport.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class ModuleSettingOpinionActivityTest {
    @Test
    public void emptyFeedbackRefusedFilledOnePosted() {
        TestSupport.useLocalServer();
        ModuleSettingOpinionActivity activity = Robolectric.buildActivity(ModuleSettingOpinionActivity.class).setup().get();
        int before = StandInServer.feedback().size();
        activity.findViewById(R.id.module_setting_opinion_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertEquals(before, StandInServer.feedback().size());

        ((EditText) activity.findViewById(R.id.module_setting_opinion_input)).setText("铃声 & 音量太小");
        activity.findViewById(R.id.module_setting_opinion_submit).performClick();
        TestSupport.waitUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("铃声 & 音量太小", StandInServer.feedback().get(before));
        TestSupport.waitUntil(activity::isFinishing);
    }
}
