package com.example.module_hp_audio_ring.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.Chronometer;
import android.widget.TextView;

import com.example.module_hp_audio_ring.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;

import testsupport.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class HpAudioRecordActivityTest {
    private HpAudioRecordActivity activity;

    private String tapRecord() {
        activity.findViewById(R.id.record_bt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) activity.findViewById(R.id.record_bt_tv)).getText().toString();
    }

    @Test
    public void pauseResumeAndSaveWritesWavAndOpensEditor() throws Exception {
        TestSupport.grant(Manifest.permission.RECORD_AUDIO);
        TestSupport.routeFromThisApp();
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++) data[offset + i] = (short) (8000 * Math.sin(i / 4.0));
                return size;
            }
        });
        activity = Robolectric.buildActivity(HpAudioRecordActivity.class).setup().get();
        assertEquals("暂停录制", tapRecord());
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("继续录制", tapRecord());
        Chronometer timer = activity.findViewById(R.id.com_voice_time);
        long recorded = SystemClock.elapsedRealtime() - timer.getBase();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("暂停录制", tapRecord());
        assertTrue(recorded >= 3000 && recorded == SystemClock.elapsedRealtime() - timer.getBase());
        Thread.sleep(300);
        activity.findViewById(R.id.save_bt).performClick();
        Intent[] editor = new Intent[1];
        TestSupport.waitUntil(() -> (editor[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals("com.example.module_hp_video_ring.activity.HpAudioEditMainActivity", editor[0].getComponent().getClassName());
        byte[] wav = Files.readAllBytes(new File(editor[0].getStringExtra("audioFilePath")).toPath());
        ByteBuffer h = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals("RIFF WAVEfmt data", new String(wav, 0, 4) + " " + new String(wav, 8, 8) + new String(wav, 36, 4));
        assertEquals(wav.length - 8, h.getInt(4));
        assertEquals(wav.length - 44, h.getInt(40));
        assertTrue(wav.length >= 44 + 3200 && h.getShort(44 + 4) != 0);
    }

    @Test
    public void leavingWhileRecordingStopsAndFinishesTheFile() throws Exception {
        TestSupport.grant(Manifest.permission.RECORD_AUDIO);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                return size;
            }
        });
        ActivityController<HpAudioRecordActivity> controller = Robolectric.buildActivity(HpAudioRecordActivity.class).setup();
        activity = controller.get();
        tapRecord();
        Thread.sleep(300);
        controller.pause().stop().destroy();
        byte[] wav = Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "Download").listFiles()[0].toPath());
        assertTrue(wav.length > 44);
        assertEquals(wav.length - 44, ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN).getInt(40));
        assertTrue(Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().equals("MsRecorder")));
    }

    @Test
    public void refusedPermissionShowsToastAndRecordsNothing() {
        activity = Robolectric.buildActivity(HpAudioRecordActivity.class).setup().get();
        tapRecord();
        var request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("权限被禁止，请开启权限，否则功能无法使用", toast.getText().toString());
        assertEquals("开始录制", ((TextView) activity.findViewById(R.id.record_bt_tv)).getText().toString());
        assertNull(new File(Environment.getExternalStorageDirectory(), "Download").list());
    }
}
