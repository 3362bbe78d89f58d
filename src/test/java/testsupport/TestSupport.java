package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.module_hp_audio_ring.utils.HpAudioRingUtil;
import com.sun.net.httpserver.HttpServer;
import com.torvato.lib_base.constant.AppConfig;
import com.torvato.lib_base.user.UserInfoEntity;
import com.torvato.lib_base.user.UserInfoUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.StandInServer;

/** Shared test steps: the local stand-in server, a member, permissions, waiting on the main looper. */
public final class TestSupport {
    private static HttpServer server;

    /** Starts stubs/server once, points the app's URL settings at it and lets MediaPlayer play any source. */
    public static String useLocalServer() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        routeFromThisApp();
        if (server == null) server = StandInServer.start(0);
        String url = "http://localhost:" + server.getAddress().getPort() + "/";
        AppConfig.SERVER_URL = url;
        AppConfig.USER_SERVICE_URL = url + "page/service?from=app";
        HpAudioRingUtil.cookieUrl = url;
        HpAudioRingUtil.HTTPS_URL = url + "ring/data.json";
        HpAudioRingUtil.apiurl = url + "parse?";
        HpAudioRingUtil.jsonData = "";
        return url;
    }

    /** ARouter inits once per JVM and keeps the first test's Application: context-less navigation() starts from this test's. */
    public static void routeFromThisApp() {
        try {
            java.lang.reflect.Field f = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            f.setAccessible(true);
            f.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void makeMember() {
        UserInfoUtils.getInstance().setUserInfoEntity(new UserInfoEntity("1001", "13800000000", true));
    }

    public static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** Text of the latest toast: ToastUtils puts it in the toast's own view, Toaster in its text. */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        View view = toast.getView();
        return String.valueOf(((TextView) (view instanceof TextView ? view : view.findViewById(android.R.id.message))).getText());
    }

    /** Runs the main looper until the condition holds, for up to 15 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
