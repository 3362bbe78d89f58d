// Stand-in for the media split library (com.mediamodule.process): extracts the audio track with the machine's ffmpeg.
package com.mediamodule.process;

import java.io.File;

public class SplitMediaFile {
    // 同步执行：把 src 的音轨写成 out + ".mp3"；失败返回 false 且不留文件
    public boolean split(String src, String ignored, String out) {
        File f = new File(out + ".mp3");
        try {
            File dir = f.getParentFile();
            if (dir != null) dir.mkdirs();
            Process p = new ProcessBuilder("ffmpeg", "-nostdin", "-y", "-i", src, "-vn",
                    "-c:a", "libmp3lame", "-q:a", "2", f.getPath())
                    .redirectErrorStream(true).redirectOutput(new File("/dev/null")).start();
            if (p.waitFor() == 0 && f.length() > 0) return true;
        } catch (Exception e) {
            // 落到下面删除
        }
        f.delete();
        return false;
    }
}
