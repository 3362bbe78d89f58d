package com.example.module_hzd_distinguish;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.example.module_hzd_distinguish.activity.DistinguishSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testsupport.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class DistinguishSuccessActivityTest {
    @Test
    public void showsRandomSongFromServerJson() {
        TestSupport.useLocalServer();
        ActivityController<DistinguishSuccessActivity> controller =
                Robolectric.buildActivity(DistinguishSuccessActivity.class).setup();
        TextView name = controller.get().findViewById(R.id.tvName);
        TestSupport.waitUntil(() -> name.getText().length() > 0);
        assertTrue(name.getText().toString(), name.getText().toString().matches("分类([1-9]|10) 铃声[1-4]"));
        controller.pause().stop().destroy();
    }
}
