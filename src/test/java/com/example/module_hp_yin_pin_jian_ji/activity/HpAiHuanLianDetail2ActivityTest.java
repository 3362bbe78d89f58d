package com.example.module_hp_yin_pin_jian_ji.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.module_hp_yin_pin_jian_ji.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import testsupport.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class HpAiHuanLianDetail2ActivityTest {
    @Test
    public void extractButtonOpensEditorWithMp3() throws Exception {
        TestSupport.routeFromThisApp();
        File video = File.createTempFile("clip", ".mp4");
        video.deleteOnExit();
        assertEquals(0, new ProcessBuilder("ffmpeg", "-nostdin", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=size=64x64:rate=5",
                "-f", "lavfi", "-i", "sine", "-t", "1", "-c:v", "mpeg4", video.getPath()).start().waitFor());
        byte[] body = Files.readAllBytes(video.toPath());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpAiHuanLianDetail2Activity.class)
                .putExtra("videoName", "a/b").putExtra("videoUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/v.mp4");
        try {
            HpAiHuanLianDetail2Activity a = Robolectric.buildActivity(HpAiHuanLianDetail2Activity.class, intent).setup().get();
            a.findViewById(R.id.set_yp_bt).performClick();
            ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
            TestSupport.waitUntil(() -> app.peekNextStartedActivity() != null);
            Intent next = app.getNextStartedActivity();
            assertEquals("com.example.module_hp_video_ring.activity.HpAudioEditMainActivity", next.getComponent().getClassName());
            File mp3 = new File(next.getStringExtra("audioFilePath"));
            assertEquals("a_b.mp3", mp3.getName());
            assertTrue(mp3.length() > 0);
        } finally {
            server.stop(0);
        }
    }
}
