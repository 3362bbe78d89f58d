package com.example.module_hzd_distinguish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import com.example.module_hp_audio_ring.utils.HpAudioRingUtil;
import com.example.module_hzd_distinguish.activity.DistinguishSuccessActivity;
import com.sun.net.httpserver.HttpServer;
import com.torvato.lib_base.user.UserInfoUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import testsupport.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class DistinguishSuccessActivityTest {
    @After
    public void tearDown() {
        UserInfoUtils.getInstance().setUserInfoEntity(null);
    }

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

    @Test
    public void listWithFewerCategoriesShowsNoSong() throws Exception {
        TestSupport.useLocalServer();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            ex.sendResponseHeaders(200, 2);
            ex.getResponseBody().write("[]".getBytes());
            ex.close();
        });
        server.start();
        HpAudioRingUtil.HTTPS_URL = "http://localhost:" + server.getAddress().getPort() + "/";
        DistinguishSuccessActivity activity = Robolectric.buildActivity(DistinguishSuccessActivity.class).setup().get();
        TestSupport.waitUntil(() -> !HpAudioRingUtil.jsonData.isEmpty());
        assertEquals("", ((TextView) activity.findViewById(R.id.tvName)).getText().toString());
        server.stop(0);
    }

    // 进度轮询线程数
    private static long pollers() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> Arrays.stream(t.getStackTrace())
                .anyMatch(f -> f.getClassName().endsWith("$MusicThread"))).count();
    }

    @Test
    public void songPreparesOffTheUiThreadTurnPlaysAndLeavingReleasesThePlayer() {
        TestSupport.useLocalServer();
        TestSupport.makeMember();
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(83000, 5000));
        ActivityController<DistinguishSuccessActivity> controller = Robolectric.buildActivity(DistinguishSuccessActivity.class).setup();
        DistinguishSuccessActivity activity = controller.get();
        long start = SystemClock.uptimeMillis();
        TestSupport.waitUntil(() -> ((TextView) activity.findViewById(R.id.tvName)).getText().length() > 0);
        assertTrue(SystemClock.uptimeMillis() - start < 5000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("01:23", ((TextView) activity.findViewById(R.id.tvTotal)).getText().toString());
        MediaPlayer player = players.get(0);
        assertTrue(player.isPlaying());

        // 暂停后换歌：新歌播放，播放键再按一次即暂停
        activity.findViewById(R.id.ivPlay).performClick();
        activity.findViewById(R.id.ivTurnRight).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(player.isPlaying());
        activity.findViewById(R.id.ivPlay).performClick();
        assertFalse(player.isPlaying());

        assertEquals(1, pollers());
        controller.pause().stop().destroy();
        assertEquals(0, pollers());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
