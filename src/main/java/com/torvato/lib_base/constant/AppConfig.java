/*
 * Static app settings; USER_SERVICE_URL is built from SERVER_URL at class load, so reassigning
 * SERVER_URL later does not change it.
 */
package com.torvato.lib_base.constant;

/**
 * 应用配置；服务地址指向本机的 stubs/server
 */
public class AppConfig {
    public static String SERVER_URL = "http://localhost:8866/";
    //客服页面，带查询串，后续参数以&拼接
    public static String USER_SERVICE_URL = SERVER_URL + "page/service?from=app";
    public static String APP_NAME = "铃声剪辑";
    public static String APPLICATION_ID = "com.torvato.module_home";
}
