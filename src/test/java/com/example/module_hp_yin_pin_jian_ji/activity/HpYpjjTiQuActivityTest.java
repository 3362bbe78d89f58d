package com.example.module_hp_yin_pin_jian_ji.activity;

import static org.junit.Assert.assertEquals;

import com.example.module_hp_yin_pin_jian_ji.R;
import com.torvato.lib_base.user.UserInfoUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class HpYpjjTiQuActivityTest {
    @After
    public void tearDown() {
        UserInfoUtils.getInstance().setUserInfoEntity(null);
    }

    @Test
    public void extractsTheAudioOfAPickedVideo() throws Exception {
        TestSupport.makeMember();
        HpYpjjTiQuActivity activity = Robolectric.buildActivity(HpYpjjTiQuActivity.class).setup().get();
        YpjjMedia.pick(activity, YpjjMedia.make("v.mp4", "testsrc=duration=2:size=64x64", "sine=duration=2"));
        String out = YpjjMedia.save(activity, R.id.hp_ypjj_ti_qu_save);
        assertEquals("mp3", YpjjMedia.probe(out, "format_name"));
        assertEquals(2.0, Double.parseDouble(YpjjMedia.probe(out, "duration")), 0.1);
    }
}
