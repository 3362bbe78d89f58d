/*
 * Robolectric test of the flow from picking a video to opening the audio editor. It makes a real
 * one-second clip with ffmpeg and opens the picker from the main screen. It then hands back a pick
 * result and waits for the background extraction to launch the editor with an mp3 path.
 */
package com.example.module_hp_audio_ring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;

import com.torvato.lib_base.user.UserInfoUtils;
import com.wu.media.media.entity.Media;
import com.wu.media.ui.PickerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;

import testsupport.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class HpAudioRingMainActivityTest {
    @After
    public void tearDown() {
        // UserInfoUtils is a shared instance, and clearing it keeps the membership set here from
        // reaching later tests.
        UserInfoUtils.getInstance().setUserInfoEntity(null);
    }

    @Test
    public void pickedVideoIsExtractedAndOpenedInEditor() throws Exception {
        TestSupport.useLocalServer();
        TestSupport.makeMember();
        TestSupport.routeFromThisApp();
        File video = new File(Environment.getExternalStorageDirectory(), "clip.mp4");
        // Needs an ffmpeg binary on the PATH. lavfi testsrc gives a 64x64 video and sine gives a
        // tone, both one second long, with -shortest ending the output at the shorter stream. Exit
        // code 0 is asserted.
        assertEquals(0, new ProcessBuilder("ffmpeg", "-nostdin", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=d=1:s=64x64",
                "-f", "lavfi", "-i", "sine=d=1", "-shortest", video.getPath()).start().waitFor());
        HpAudioRingMainActivity activity = Robolectric.buildActivity(HpAudioRingMainActivity.class).setup().get();
        ((ViewGroup) activity.findViewById(R.id.linearLayout2)).getChildAt(1).performClick();
        // Application-level record of started activities. getNextStartedActivity removes the
        // intent it returns, and peekNextStartedActivity leaves it queued.
        var app = shadowOf(RuntimeEnvironment.getApplication());
        Intent picker = app.getNextStartedActivity();
        // The second child of linearLayout2 must be the entry that opens PickerActivity.
        assertEquals(PickerActivity.class.getName(), picker.getComponent().getClassName());

        ArrayList<Media> picked = new ArrayList<>();
        picked.add(new Media(video.getPath(), Uri.fromFile(video).toString(), video.getName()));
        // Delivers the pick under request code 19901026, with a one-item list in the select_result
        // extra.
        shadowOf(activity).receiveResult(picker, 19901026, new Intent().putParcelableArrayListExtra("select_result", picked));
        // 提取在子线程进行，结果返回时编辑页尚未打开
        assertNull(app.peekNextStartedActivity());
        // A one-element array lets the lambda store the intent it found, since a captured local
        // would have to stay unchanged.
        Intent[] editor = new Intent[1];
        TestSupport.waitUntil(() -> (editor[0] = app.getNextStartedActivity()) != null);
        assertEquals("com.example.module_hp_video_ring.activity.HpAudioEditMainActivity", editor[0].getComponent().getClassName());
        File mp3 = new File(editor[0].getStringExtra("audioFilePath"));
        // The output name comes from the input: clip.mp4 becomes Download/clip.mp3 under external
        // storage.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Download/clip.mp3"), mp3);
        // A non-zero length shows audio was actually written, not just a path returned.
        assertTrue(mp3.length() > 0);
    }
}
