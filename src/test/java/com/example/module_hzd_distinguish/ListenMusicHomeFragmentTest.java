package com.example.module_hzd_distinguish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.module_hzd_distinguish.activity.DistinguishSuccessActivity;
import com.torvato.lib_base.user.UserInfoUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class ListenMusicHomeFragmentTest {
    @After
    public void tearDown() {
        UserInfoUtils.getInstance().setUserInfoEntity(null);
    }

    // 按压时长取自 System.currentTimeMillis（真实时间），只能真的等待
    private void press(View v, long ms) throws InterruptedException {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Thread.sleep(ms);
        v.dispatchTouchEvent(MotionEvent.obtain(0, ms, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shortPressIsRefusedLongPressOpensResultForMember() throws InterruptedException {
        TestSupport.makeMember();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ListenMusicHomeFragment()).commitNow();
        View start = activity.findViewById(R.id.ivStart);

        press(start, 0);
        assertEquals("时间太短，没识别到歌曲噢~", TestSupport.latestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        press(start, 5000);
        assertEquals(DistinguishSuccessActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
