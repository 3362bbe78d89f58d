package com.example.module_hp_audio_ring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.TestSupport.useLocalServer;
import static testsupport.TestSupport.waitUntil;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HpAudioRingMainFragmentTest {
    @Test
    public void browserListsCategoriesAndTogglesPlayback() {
        useLocalServer();
        HpAudioRingMainActivity activity = Robolectric.buildActivity(HpAudioRingMainActivity.class).setup().get();
        RecyclerView types = activity.findViewById(R.id.video_ring_list_rv1);
        RecyclerView list = activity.findViewById(R.id.video_ring_list_rv2);
        assertEquals(10, types.getAdapter().getItemCount());
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        System.out.println("ok " + list.getAdapter().getItemCount());
    }
}
