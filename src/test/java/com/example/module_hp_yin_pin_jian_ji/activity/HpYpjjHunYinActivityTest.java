package com.example.module_hp_yin_pin_jian_ji.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.example.module_hp_yin_pin_jian_ji.R;
import com.torvato.lib_base.user.UserInfoUtils;
import com.torvato.module_user.UserStandInActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowMediaPlayer;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;


import testsupport.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class HpYpjjHunYinActivityTest {
    @After
    public void tearDown() {
        UserInfoUtils.getInstance().setUserInfoEntity(null);
    }

    @Test
    public void mixLastsAsLongAsTheLongerInput() throws Exception {
        TestSupport.makeMember();
        HpYpjjHunYinActivity activity = Robolectric.buildActivity(HpYpjjHunYinActivity.class).setup().get();
        YpjjMedia.pick(activity, YpjjMedia.make("a.wav", "sine=duration=1"), YpjjMedia.make("b.wav", "sine=frequency=660:duration=2"));
        String out = YpjjMedia.save(activity, R.id.hp_ypjj_ping_jie_save);
        assertEquals(2.0, Double.parseDouble(YpjjMedia.probe(out, "duration")), 0.1);
    }

    @Test
    public void fewerThanTwoAreRefused() throws Exception {
        HpYpjjHunYinActivity activity = Robolectric.buildActivity(HpYpjjHunYinActivity.class).setup().get();
        String a = YpjjMedia.make("a.wav", "sine=duration=1");
        YpjjMedia.pick(activity, a);
        assertEquals("请选择最少2个音频", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.hp_ypjj_ping_jie_save).performClick();
        assertEquals("请选择2个音频", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreadableAudioIsSkipped() throws Exception {
        HpYpjjHunYinActivity activity = Robolectric.buildActivity(HpYpjjHunYinActivity.class).setup().get();
        ShadowMediaPlayer.addException(DataSource.toDataSource("/sdcard/bad.mp3"), new IOException("Prepare failed"));
        YpjjMedia.pick(activity, "/sdcard/a.mp3", "/sdcard/bad.mp3", "/sdcard/b.mp3");
        assertEquals("无法读取音频：bad.mp3", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.hp_ypjj_ping_jie_rv)).getAdapter().getItemCount());
    }

    @Test
    public void nonMemberGetsMemberCentreAndNoFile() throws Exception {
        HpYpjjHunYinActivity activity = Robolectric.buildActivity(HpYpjjHunYinActivity.class).setup().get();
        YpjjMedia.pick(activity, YpjjMedia.make("a.wav", "sine=duration=1"), YpjjMedia.make("b.wav", "sine=duration=1"));
        YpjjMedia.tap(activity, R.id.hp_ypjj_ping_jie_save);
        assertEquals(UserStandInActivity.MemberCenter.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, YpjjMedia.downloads().length);
    }
}
