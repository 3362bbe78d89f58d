// Stand-in for the download helper (com.jtkj.common.utils.down): plain HttpURLConnection download to external storage.
package com.jtkj.common.utils.down;

import android.os.Environment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpDownloader {
    // 下载到 外部存储/dir/fileName；成功 0，失败 -1（删除残留文件）。需在子线程调用
    public int downFile(String url, String dir, String fileName) {
        File f = new File(Environment.getExternalStorageDirectory(), dir + "/" + fileName);
        boolean writing = false;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setConnectTimeout(15000);
            c.setReadTimeout(30000);
            try {
                if (c.getResponseCode() / 100 != 2) return -1;
                f.getParentFile().mkdirs();
                writing = true;
                try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(f)) {
                    byte[] b = new byte[8192];
                    for (int n; (n = in.read(b)) != -1; ) out.write(b, 0, n);
                }
                return 0;
            } finally {
                c.disconnect();
            }
        } catch (Exception e) {
            if (writing) f.delete();
            return -1;
        }
    }
}
