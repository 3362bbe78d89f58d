package com.torvato.lib_base.constant;

/**
 * 应用配置；服务地址指向本机的 stubs/server
 */
public class AppConfig {
    public static String SERVER_URL = "http://localhost:8866/";
}
