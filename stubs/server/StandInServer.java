// Stand-in for the app's remote servers: ringtone JSON with its audio and pictures, the link-parse API, the feedback endpoint and the web pages.
package server;

import com.sun.net.httpserver.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.*;
import java.util.*;
import javax.imageio.ImageIO;
import static java.nio.charset.StandardCharsets.*;

public class StandInServer {
    private static final String JSON = "application/json; charset=utf-8";
    private static final List<String> FEEDBACK = new ArrayList<>();

    public static void main(String[] args) {
        HttpServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8866);
        System.out.println("http://127.0.0.1:" + s.getAddress().getPort() + "/");
    }

    // 启动服务（0 = 任意端口）
    public static HttpServer start(int port) {
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            s.createContext("/", StandInServer::handle);
            s.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // 已收到的反馈内容
    public static List<String> feedback() {
        synchronized (FEEDBACK) { return List.copyOf(FEEDBACK); }
    }

    private static void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String p = ex.getRequestURI().getPath(), body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            boolean post = "POST".equals(ex.getRequestMethod());
            if (p.equals("/ring/data.json")) {
                String h = ex.getRequestHeaders().getFirst("Host");
                send(ex, 200, JSON, ring(h != null ? h : "127.0.0.1:" + ex.getLocalAddress().getPort()));
            } else if (p.startsWith("/ring/audio/")) {
                send(ex, 200, "audio/wav", wav(p));
            } else if (p.startsWith("/ring/pic/")) {
                send(ex, 200, "image/png", png(p));
            } else if (p.equals("/parse")) {
                send(ex, 200, JSON, parse(post ? form(body).get("url") : null));
            } else if (p.equals("/feedback") && post) {
                String type = "" + ex.getRequestHeaders().getFirst("Content-Type");
                String text = type.contains("urlencoded") ? form(body).getOrDefault("content", body) : body;
                synchronized (FEEDBACK) { FEEDBACK.add(text); }
                send(ex, 200, JSON, "{\"code\":200,\"msg\":\"提交成功\"}");
            } else if (p.equals("/")) {
                // 解析服务首页：下发解析接口所需的 Cookie
                ex.getResponseHeaders().add("Set-Cookie", "session=" + System.nanoTime() + "; Path=/");
                send(ex, 200, "text/html; charset=utf-8", "<html><body>解析服务</body></html>");
            } else if (p.matches("/page/(service|privacy|agreement)")) {
                send(ex, 200, "text/html; charset=utf-8", page(p.substring(6), form(ex.getRequestURI().getRawQuery())));
            } else {
                send(ex, 404, "text/plain", "not found");
            }
        }
    }

    private static void send(HttpExchange ex, int code, String type, Object body) throws IOException {
        byte[] b = body instanceof String s ? s.getBytes(UTF_8) : (byte[]) body;
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(code, head ? -1 : b.length);
        if (!head) ex.getResponseBody().write(b);
    }

    // 十个分类，每类四首，链接指回本服务
    private static String ring(String host) {
        StringJoiner all = new StringJoiner(",", "[", "]");
        for (int c = 1; c <= 10; c++) {
            StringJoiner sub = new StringJoiner(",", "{\"sub\":[", "]}");
            for (int i = 1; i <= 4; i++) {
                String u = "http://" + host + "/ring/", n = c + "_" + i;
                sub.add("{\"name\":" + q("分类" + c + " 铃声" + i) + ",\"pic\":" + q(u + "pic/" + n + ".png")
                        + ",\"audio_url\":" + q(u + "audio/" + n + ".mp3") + "}");
            }
            all.add(sub.toString());
        }
        return all.toString();
    }

    // 2 秒正弦波 WAV（PCM 16 位单声道 8000 Hz），频率随名称变化
    private static byte[] wav(String name) {
        int n = 16000;
        double f = 300 + Math.floorMod(name.hashCode(), 600);
        ByteBuffer b = ByteBuffer.allocate(44 + n * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(US_ASCII)).putInt(36 + n * 2).put("WAVEfmt ".getBytes(US_ASCII)).putInt(16)
         .putInt(0x10001).putInt(8000).putInt(16000).putInt(0x100002).put("data".getBytes(US_ASCII)).putInt(n * 2);
        for (int i = 0; i < n; i++) b.putShort((short) (Math.sin(2 * Math.PI * f * i / 8000) * 8000));
        return b.array();
    }

    // 64x64 纯色 PNG，颜色随名称变化
    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 64 * 64; i++) img.setRGB(i % 64, i / 64, name.hashCode() & 0xFFFFFF);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(img, "png", o);
        return o.toByteArray();
    }

    // 链接解析：http(s) 链接成功，标题取路径最后一段，去掉扩展名
    private static String parse(String url) {
        if (url == null || !url.matches("(?s)https?://.*")) return "{\"status\":102,\"msg\":\"解析失败\"}";
        String s = url.substring(url.indexOf("//") + 2).split("[?#]", 2)[0];
        String t = s.contains("/") ? s.substring(s.lastIndexOf('/') + 1).replaceFirst("\\.[^.]*$", "") : "";
        return "{\"status\":101,\"data\":{\"title\":" + q(t) + ",\"video\":" + q(url) + "}}";
    }

    private static String page(String kind, Map<String, String> m) {
        String t = kind.equals("service") ? "客服中心" : kind.equals("privacy") ? "隐私政策" : "用户协议";
        String text = kind.equals("service") ? "<p>名称：" + h(m.getOrDefault("name", ""))
                + "</p><p>描述：" + h(m.getOrDefault("desc", "")) + "</p>" : "<p>" + t + "示例页面</p>";
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + t
                + "</title></head><body><h1>" + t + "</h1>" + text + "</body></html>";
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        for (String kv : s == null ? new String[0] : s.split("&")) {
            int i = kv.indexOf('=');
            if (!kv.isEmpty()) m.putIfAbsent(dec(i < 0 ? kv : kv.substring(0, i)), dec(i < 0 ? "" : kv.substring(i + 1)));
        }
        return m;
    }

    private static String dec(String s) {
        try { return URLDecoder.decode(s, UTF_8); } catch (IllegalArgumentException e) { return s; }
    }

    // JSON 转义
    private static String q(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray())
            b.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        return b.append('"').toString();
    }

    // HTML 转义
    private static String h(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }
}
