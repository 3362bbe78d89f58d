package h4dbg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import com.example.module_hp_audio_ring.R;
import com.example.module_hp_audio_ring.activity.HpAudioExtractActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
    @Test
    public void t() throws Exception {
        ShadowLog.stream = System.out;
        Activity a = Robolectric.buildActivity(HpAudioExtractActivity.class).setup().get();
        try {
            a.findViewById(R.id.extract_bt).performClick();
        } catch (Throwable e) { e.printStackTrace(System.out); }
        for (int i = 0; i < 10; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        android.view.View v = ShadowToast.getLatestToast().getView(); System.out.println("DBG view " + v + " " + (v == null ? null : v.findViewById(android.R.id.message))); System.out.println("DBG " + ShadowToast.shownToastCount() + " " + ShadowToast.getTextOfLatestToast() + " " + ShadowToast.getLatestToast());
    }
}
