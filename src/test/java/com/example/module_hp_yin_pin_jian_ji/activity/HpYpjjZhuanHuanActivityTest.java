package com.example.module_hp_yin_pin_jian_ji.activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hp_yin_pin_jian_ji.R;
import com.torvato.lib_base.user.UserInfoUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class HpYpjjZhuanHuanActivityTest {
    @After
    public void tearDown() {
        UserInfoUtils.getInstance().setUserInfoEntity(null);
    }

    @Test
    public void convertsToTheChosenFormat() throws Exception {
        TestSupport.makeMember();
        HpYpjjZhuanHuanActivity activity = Robolectric.buildActivity(HpYpjjZhuanHuanActivity.class).setup().get();
        YpjjMedia.pick(activity, YpjjMedia.make("a.wav", "sine=duration=1"));
        RecyclerView formats = activity.findViewById(R.id.hp_ypjj_ge_shi_rv);
        formats.getChildAt(3).performClick(); // flac
        String out = YpjjMedia.save(activity, R.id.hp_ypjj_ti_qu_save);
        assertEquals("flac", YpjjMedia.probe(out, "format_name"));
    }
}
