/*
 * Robolectric tests of the float bar actions after the first ringtone row plays: setting it as
 * ringtone and opening the editor. They check the download, the MediaStore insert and the default
 * ringtone. They also check that the write-settings page opens when that permission is off, and
 * that non-members reach the member centre without any download. tapFloat drives the shared setup,
 * and nextStarted collects whichever launch record the routing used.
 */
package com.example.module_hp_audio_ring;

import static android.Manifest.permission.MODIFY_AUDIO_SETTINGS;
import static android.Manifest.permission.READ_MEDIA_AUDIO;
import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static android.Manifest.permission.READ_MEDIA_VIDEO;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestSupport.grant;
import static testsupport.TestSupport.makeMember;
import static testsupport.TestSupport.waitUntil;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hp_audio_ring.adapter.HpAudioRingListAdapter;
import com.example.module_hp_video_ring.activity.HpAudioEditMainActivity;
import com.torvato.lib_base.user.UserInfoUtils;
import com.torvato.module_user.UserStandInActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;

import testsupport.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class HpAudioRingMainFragmentRingtoneTest {
    /**
     * Where the first row's download is expected. The member tests read it, and the non-member
     * test asserts it never appears.
     */
    private final File downloaded = new File(Environment.getExternalStorageDirectory(), "Download/分类1 铃声1.mp3");

    @After
    public void tearDown() {
        // Membership lives in a shared singleton, so it is reset after every test.
        UserInfoUtils.getInstance().setUserInfoEntity(null);
    }

    // 播放第一行后点浮条按钮：2 设为铃声，3 编辑
    private HpAudioRingMainActivity tapFloat(int child) {
        TestSupport.useLocalServer();
        // Grants the media and audio-settings permissions first, so AllowPermissionUseCase-style
        // checks pass and no dialog interrupts the tap.
        grant(READ_MEDIA_IMAGES, READ_MEDIA_VIDEO, READ_MEDIA_AUDIO, MODIFY_AUDIO_SETTINGS);
        HpAudioRingMainActivity a = Robolectric.buildActivity(HpAudioRingMainActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.video_ring_list_rv2);
        // The rows load asynchronously, so this waits for all four before touching them.
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        HpAudioRingListAdapter adapter = (HpAudioRingListAdapter) list.getAdapter();
        // Calls the adapter's click listener directly, so no measure or layout pass is needed.
        adapter.getOnItemClickListener().onItemClick(adapter, list, 0);
        ((ViewGroup) a.findViewById(R.id.audio_ring_float)).getChildAt(child).performClick();
        // Runs the main-thread tasks the click posted before returning.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    // ARouter 在子线程或主线程回调中启动，应用和页面的启动记录分开
    private static Intent nextStarted(Activity a) {
        Intent[] started = new Intent[1];
        // || stops at the first record found, so the activity's own list is read only while the
        // application's is empty. Each successful read consumes that intent.
        waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                || (started[0] = shadowOf(a).getNextStartedActivity()) != null);
        return started[0];
    }

    // 媒体库：新行 id 为 7，内容写入 row
    public static class Media extends ContentProvider {
        /**
         * Static so the test can read what the screen inserted; it keeps only the last insert.
         */
        static ContentValues values;

        public boolean onCreate() { return true; }
        /**
         * Every insert gets id 7, which the test uses to predict the row uri.
         */
        public Uri insert(Uri uri, ContentValues v) { values = v; return ContentUris.withAppendedId(uri, 7); }
        public String getType(Uri uri) { return "audio/mpeg"; }
        /**
         * Query, update and delete do nothing.
         */
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        public int delete(Uri u, String s, String[] a) { return 0; }
    }

    @Test
    public void setRingtoneDownloadsAndSetsDefaultToNewMediaStoreRow() {
        makeMember();
        // Registers this provider under the media authority, so MediaStore uris resolve to it.
        Robolectric.setupContentProvider(Media.class, "media");
        // Predicts the uri the insert returns: the audio content uri for the file's path with id 7
        // appended.
        Uri row = ContentUris.withAppendedId(MediaStore.Audio.Media.getContentUriForPath(downloaded.getPath()), 7);
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        // Bytes the screen writes to that row land in content, so their count can be compared with
        // the file.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(row, content);
        HpAudioRingMainActivity a = tapFloat(2);
        // The default ringtone is set after the download finishes, so the test waits until it
        // exists before checking it.
        waitUntil(() -> RingtoneManager.getActualDefaultRingtoneUri(a, RingtoneManager.TYPE_RINGTONE) != null);
        assertEquals(row, RingtoneManager.getActualDefaultRingtoneUri(a, RingtoneManager.TYPE_RINGTONE));
        assertEquals(downloaded.getName(), Media.values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        // Equal sizes show the whole downloaded file was copied into the row.
        assertEquals(downloaded.length(), content.size());
    }

    @Test
    public void setRingtoneWithoutWriteSettingsOpensSettingsPage() {
        makeMember();
        Application app = RuntimeEnvironment.getApplication();
        // Puts this app's WRITE_SETTINGS app op into the errored mode, so setting a ringtone must
        // go to the settings page instead.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, nextStarted(tapFloat(2)).getAction());
    }

    @Test
    public void editDownloadsAndOpensEditorWithPath() {
        makeMember();
        // Child 3 is edit, and the editor must get the absolute path of the download.
        Intent started = nextStarted(tapFloat(3));
        assertEquals(HpAudioEditMainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(downloaded.getAbsolutePath(), started.getStringExtra("audioFilePath"));
        assertTrue(downloaded.length() > 0);
    }

    @Test
    public void nonMemberGoesToMemberCentreAndNothingDownloads() throws Exception {
        // No makeMember here, so the route goes to the member-centre activity registered in
        // MainApplication.
        assertEquals(UserStandInActivity.MemberCenter.class.getName(), nextStarted(tapFloat(2)).getComponent().getClassName());
        // Waits 500 ms, giving any download that had started time to create the file.
        Thread.sleep(500);
        assertFalse(downloaded.exists());
    }
}
