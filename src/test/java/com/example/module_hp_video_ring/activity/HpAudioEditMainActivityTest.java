package com.example.module_hp_video_ring.activity;

import static org.junit.Assert.assertEquals;
import static testsupport.TestSupport.waitUntil;

import android.content.Intent;
import android.widget.SeekBar;

import com.example.module_hp_video_ring.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class HpAudioEditMainActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static String run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes()).trim();
        assertEquals(out, 0, p.waitFor());
        return out;
    }

    @Test
    public void savesTrimmedCopyOfChosenRange() throws Exception {
        String wav = new File(tmp.getRoot(), "src.wav").getPath();
        run("ffmpeg", "-y", "-f", "lavfi", "-i", "sine=frequency=440:duration=6", wav);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(wav), new ShadowMediaPlayer.MediaInfo(6000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpAudioEditMainActivity.class).putExtra("audioFilePath", wav);
        HpAudioEditMainActivity a = Robolectric.buildActivity(HpAudioEditMainActivity.class, intent).setup().get();
        SeekBar start = a.findViewById(R.id.edit_start_sb), end = a.findViewById(R.id.edit_end_sb);

        start.setProgress(3000);
        end.setProgress(3000);
        a.findViewById(R.id.edit_save_bt).performClick();
        assertEquals("结束时间必须晚于开始时间", ShadowToast.getTextOfLatestToast());

        start.setProgress(1000);
        end.setProgress(4500);
        a.findViewById(R.id.edit_save_bt).performClick();
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("保存成功"));
        String toast = ShadowToast.getTextOfLatestToast();
        String out = toast.substring(toast.indexOf('：') + 1);
        double seconds = Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", out));
        assertEquals(3.5, seconds, 0.1);
    }
}
