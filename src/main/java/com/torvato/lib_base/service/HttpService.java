/*
 * Background thread that GETs a URL and posts the body to a Handler. The caller starts it; run
 * opens the connection with 10 s timeouts, reads the whole response into memory and sends message
 * what 1 carrying the UTF-8 text under msg.
 */
package com.torvato.lib_base.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 联网获取文本的线程，成功后发送what=1的消息，文本放在"msg"下
 */
public class HttpService extends Thread {
    private final String url;
    private final Handler handler;

    public HttpService(String url, Handler handler) {
        this.url = url;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) out.write(buffer, 0, len);
            }
            Message message = handler.obtainMessage(1);
            Bundle bundle = new Bundle();
            bundle.putString("msg", out.toString("UTF-8"));
            message.setData(bundle);
            handler.sendMessage(message);
        } catch (Exception e) {
            // Any failure, including a timeout or an error status, is only logged; the handler
            // receives no message, so callers cannot tell a failure from a pending request.
            Log.e("HttpService", "获取数据失败：" + url, e);
        }
    }
}
