package com.example.module_hzd_host;

import static android.Manifest.permission.MODIFY_AUDIO_SETTINGS;
import static android.Manifest.permission.READ_MEDIA_AUDIO;
import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static android.Manifest.permission.READ_MEDIA_VIDEO;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestSupport.waitUntil;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hp_audio_ring.HpAudioRingMainFragment;
import com.example.module_hzd_host.activity.LingShengMoreActivity;
import com.torvato.lib_base.user.UserInfoUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import testsupport.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class ListenMusicLSFragmentTest {
    private FragmentActivity activity;

    @After
    public void tearDown() {
        UserInfoUtils.getInstance().setUserInfoEntity(null);
    }

    // 媒体库替身：新行 id 为 7，查询给出它的路径
    public static class Media extends ContentProvider {
        static ContentValues values;

        public boolean onCreate() { return true; }
        public Uri insert(Uri uri, ContentValues v) { values = v; return ContentUris.withAppendedId(uri, 7); }
        public String getType(Uri uri) { return values.getAsString(MediaStore.MediaColumns.MIME_TYPE); }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(p);
            c.addRow(new Object[]{"row"});
            return c;
        }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        public int delete(Uri u, String s, String[] a) { return 0; }
    }

    // 列出分类0并点第二行试听，返回浮条
    private ViewGroup listAndTapSecond() {
        TestSupport.useLocalServer();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ListenMusicLSFragment()).commitNow();
        RecyclerView list = activity.findViewById(R.id.rvList);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        tap(1);
        return activity.findViewById(R.id.audio_ring_float);
    }

    private void tap(int row) {
        ((RecyclerView) activity.findViewById(R.id.rvList)).findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void stopBeforePreparedKeepsPreviewSilent() {
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        listAndTapSecond();
        tap(1);
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(2000, 1000));
        tap(1);
        tap(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(players.get(0).isPlaying());
    }

    @Test
    public void listsCategoryZeroPreviewsAndMoreOpensFullBrowser() {
        assertEquals(View.VISIBLE, listAndTapSecond().getVisibility());
        assertEquals("分类1 铃声2", ((TextView) activity.findViewById(R.id.float_chunk_title)).getText().toString());
        ViewGroup header = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.rvList).getParent()).getChildAt(1);
        header.getChildAt(1).performClick();
        LingShengMoreActivity more = Robolectric.buildActivity(LingShengMoreActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertTrue(more.getSupportFragmentManager().findFragmentById(R.id.flContainer) instanceof HpAudioRingMainFragment);
    }

    @Test
    public void setRingtoneDownloadsAndSetsDefaultToNewMediaStoreRow() {
        TestSupport.makeMember();
        TestSupport.grant(READ_MEDIA_IMAGES, READ_MEDIA_VIDEO, READ_MEDIA_AUDIO, MODIFY_AUDIO_SETTINGS);
        Robolectric.setupContentProvider(Media.class, "media");
        listAndTapSecond().getChildAt(2).performClick();
        waitUntil(() -> RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE) != null);
        String path = Environment.getExternalStorageDirectory() + "/Download/分类1 铃声2.mp3";
        assertEquals(ContentUris.withAppendedId(MediaStore.Audio.Media.getContentUriForPath(path), 7),
                RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));
        assertEquals("audio/mp3", Media.values.getAsString(MediaStore.MediaColumns.MIME_TYPE));
    }
}
