// Stand-in for RxFFmpeg's entry point (io.microshow.rxffmpeg): runs the machine's ffmpeg executable.
package io.microshow.rxffmpeg;

import android.os.Handler;
import android.os.Looper;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();
    private static final Pattern DUR = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    // 命令形如 {"ffmpeg","-y","-i",in,...,out}；后台执行，结果在主线程回调
    public Flowable<RxFFmpegProgress> runCommandRxJava(final String[] command) {
        final List<String> cmd = new ArrayList<>(Arrays.asList(command));
        if (cmd.isEmpty() || !"ffmpeg".equals(cmd.get(0))) cmd.add(0, "ffmpeg");
        cmd.add(1, "-nostdin"); // "ffmpeg" 由 ProcessBuilder 在 PATH 中查找
        Executor main = new Executor() {
            final Handler h = new Handler(Looper.getMainLooper());

            @Override
            public void execute(Runnable r) {
                h.post(r);
            }
        };
        return Flowable.<RxFFmpegProgress>create(e -> {
            try {
                // Runs an ffmpeg executable found on the PATH as a separate process, where the
                // library calls its bundled native ffmpeg inside the app.
                Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
                e.setCancellable(p::destroy);
                String line, last = "";
                long dur = 0;
                try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                    while ((line = r.readLine()) != null) { // 进度行以 \r 结尾，readLine 同样拆行
                        if (line.trim().isEmpty()) continue;
                        last = line.trim();
                        Matcher m = DUR.matcher(line);
                        if (m.find()) dur = Math.max(dur, ms(m));
                        m = TIME.matcher(line);
                        if (m.find() && dur > 0) {
                            long t = ms(m);
                            e.onNext(new RxFFmpegProgress((int) Math.min(100, t * 100 / dur), t));
                        }
                    }
                }
                if (p.waitFor() == 0) e.onComplete();
                else e.tryOnError(new Exception(last));
            } catch (Exception x) { // 取消后的中断等不再上报
                e.tryOnError(x);
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(Schedulers.from(main));
    }

    private static long ms(Matcher m) {
        return (long) ((Long.parseLong(m.group(1)) * 3600 + Long.parseLong(m.group(2)) * 60
                + Double.parseDouble(m.group(3))) * 1000);
    }
}
