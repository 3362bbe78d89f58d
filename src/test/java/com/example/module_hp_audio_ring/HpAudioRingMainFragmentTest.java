/*
 * Robolectric tests of the ringtone browser, with categories in rv1 and ringtones in rv2. They
 * cover playback toggling with the float bar, stopping before the player is prepared, and tapping
 * a category before data arrives. tap forces a measure and layout so view holders exist, then
 * clicks and drains the main looper.
 */
package com.example.module_hp_audio_ring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestSupport.latestToast;
import static testsupport.TestSupport.useLocalServer;
import static testsupport.TestSupport.waitUntil;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hp_audio_ring.utils.HpAudioRingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HpAudioRingMainFragmentTest {
    private HpAudioRingMainActivity activity;

    private RecyclerView list(int id) {
        return activity.findViewById(id);
    }

    private void tap(int listId, int position) {
        RecyclerView list = list(listId);
        // A RecyclerView that has not been laid out has no view holders. Measuring at exactly 1080
        // px wide and at most 4000 px tall lays out enough rows to find the position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs the tasks the click posted before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void browserListsChosenCategoryAndTogglesPlayback() {
        useLocalServer();
        activity = Robolectric.buildActivity(HpAudioRingMainActivity.class).setup().get();
        // Ten categories are present at once, while the rows of rv2 arrive later.
        assertEquals(10, list(R.id.video_ring_list_rv1).getAdapter().getItemCount());
        waitUntil(() -> list(R.id.video_ring_list_rv2).getAdapter().getItemCount() == 4);

        // Category index 2 and row index 1 give the title 分类3 铃声2, because the text counts both
        // from 1.
        tap(R.id.video_ring_list_rv1, 2);
        tap(R.id.video_ring_list_rv2, 1);
        View floatBar = activity.findViewById(R.id.audio_ring_float);
        assertEquals(View.VISIBLE, floatBar.getVisibility());
        assertEquals("分类3 铃声2", ((TextView) activity.findViewById(R.id.float_chunk_title)).getText().toString());

        // Tapping the playing row again stops it and hides the float bar.
        tap(R.id.video_ring_list_rv2, 1);
        assertEquals(View.GONE, floatBar.getVisibility());
    }

    @Test
    public void stopBeforePreparedKeepsPlayerSilent() {
        useLocalServer();
        List<MediaPlayer> players = new ArrayList<>();
        // Collects every MediaPlayer created, so the first one can be checked afterwards.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Each source lasts 2000 ms and takes 1000 ms to prepare, so both taps land before
        // preparation ends.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(2000, 1000));
        activity = Robolectric.buildActivity(HpAudioRingMainActivity.class).setup().get();
        waitUntil(() -> list(R.id.video_ring_list_rv2).getAdapter().getItemCount() == 4);
        tap(R.id.video_ring_list_rv2, 0);
        tap(R.id.video_ring_list_rv2, 0);
        // Advances 2 s, past the preparation delay, and the stopped player must still not be
        // playing once prepared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(players.get(0).isPlaying());
    }

    @Test
    public void tabTapBeforeDataArrivedAsksToWait() {
        useLocalServer();
        // Points the static data URL at localhost port 1, so the category data never loads.
        HpAudioRingUtil.HTTPS_URL = "http://localhost:1/none.json";
        activity = Robolectric.buildActivity(HpAudioRingMainActivity.class).setup().get();
        tap(R.id.video_ring_list_rv1, 1);
        assertEquals("网络资源数据加载未完成，请稍等", latestToast());
        // The row list stays empty after the refused tap.
        assertEquals(0, list(R.id.video_ring_list_rv2).getAdapter().getItemCount());
    }
}
