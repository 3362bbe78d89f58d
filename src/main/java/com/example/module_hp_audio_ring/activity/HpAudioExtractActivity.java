/*
 * Turns a link typed by the user into a video, using a session captured from a web page. On start,
 * getCookie clears old WebView cookies and loads HpAudioRingUtil.cookieUrl. When the page finishes
 * loading, its cookie and user agent are stored in static fields on HpAudioRingUtil. On a tap,
 * after the input check and the member gate, submitTask signs the timestamp plus the link with
 * MD5, posts the link with those cookie and user-agent headers, and on status 101 routes to a
 * detail screen with the returned title and video URL. submitTask refuses to run until a page load
 * has stored a cookie.
 */
package com.example.module_hp_audio_ring.activity;

import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.example.module_hp_audio_ring.R;
import com.example.module_hp_audio_ring.databinding.ActivityHpAudioExtractBinding;
import com.example.module_hp_audio_ring.utils.HpAudioRingUtil;
import com.torvato.lib_ad.AdUtils;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.member.MemberUtils;
import com.torvato.lib_base.utils.BaseLoadProgressDialog;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.lib_base.viewModel.BaseViewModel;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频解析
 */
public class HpAudioExtractActivity extends BaseMvvmActivity<ActivityHpAudioExtractBinding, BaseViewModel> {


    /**
     * Shown while the request runs; it is dismissed on failure (including a failed body read), after
     * the status is parsed, and on a JSON error.
     */
    private BaseLoadProgressDialog loadDialog;

    /**
     * Replaced with a new client on every submit.
     */
    private OkHttpClient mOkHttpClient;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_audio_extract;
    }

    @Override
    protected int initBR() {
        // 0 is the value of BR._all in this module's BR ids.
        return 0;
    }

    @Override
    protected void initView() {

        loadDialog = new BaseLoadProgressDialog(mContext,"解析中...");

        //banner广告1
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);
        BaseUtils.setStatusBar(this, 0xFF151515);
        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Starts the cookie capture as soon as the screen is built, so it can finish before the
        // user taps extract.
        getCookie();
        binding.extractBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(String.valueOf(binding.extractEt.getText()).isEmpty()){
                    ToastUtils.showShort("请先输入链接地址");
                    return;
                }

                // submitTask runs only from this callback, so the gate decides whether a request
                // is sent at all.
                MemberUtils.checkFuncEnableV2(mContext, String.valueOf(3), new MemberUtils.ActionInterface() {
                    @Override
                    public void actionListener() {
                        //去提交任务
                        submitTask();
                    }
                });

            }
        });
    }

    //获取cookie
    private void getCookie() {

        //清空WebView使用过的痕迹
        removeAllCookie();


        //加载网页
        binding.extractWv.loadUrl("");

        // These settings are applied before the cookieUrl load at the end of this method, so they
        // take effect for that page.
        binding.extractWv.getSettings().setJavaScriptEnabled(true);

        binding.extractWv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.extractWv.getSettings().setSupportMultipleWindows(true);
        binding.extractWv.getSettings().setDomStorageEnabled(true);
        //设置可以支持缩放，启用内置缩放装置
        binding.extractWv.getSettings().setSupportZoom(true);
        binding.extractWv.getSettings().setBuiltInZoomControls(true);


        //重写webview
        binding.extractWv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Returning true after loading the URL here keeps every navigation inside this
                // WebView, so redirects also reach onPageFinished.
                view.loadUrl(url);
                return true;
            }

            //当网页加载结束时调用此方法，获取其Cookies和User-Agent
            @Override
            public void onPageFinished(WebView view, String url) {

                // Each finished load overwrites the shared values, so after redirects the last
                // page's cookie and user agent are the ones kept.
                CookieManager cookieManager = CookieManager.getInstance();
                //获取Cookie
                String cookieStr = cookieManager.getCookie(url);
                //获取User-Agent（本WebView未改过，即默认值）
                String userAgent = view.getSettings().getUserAgentString();

                // Read by submitTask, which checks the cookie for null or empty before sending
                // anything.
                HpAudioRingUtil.cookie = cookieStr;
                HpAudioRingUtil.userAgent = userAgent;

                super.onPageFinished(view, url);
            }
        });

        binding.extractWv.loadUrl(HpAudioRingUtil.cookieUrl);
    }

    private void   submitTask(){

            String url = String.valueOf(binding.extractEt.getText());

            // Repeats the click-time check because this method reads the text again.
            if(url.isEmpty()){
                ToastUtils.showShort("请先输入链接地址");
                return;
            }

            // A null or empty cookie means no finished page load has yet stored one.
            if(HpAudioRingUtil.cookie == null || HpAudioRingUtil.cookie.isEmpty()){
                ToastUtils.showShort("初始化未完成，请检查网络是否正常");
                return;
            }
            final String timestamp = String.valueOf(new Date().getTime());
            // For example, timestamp "1000" and link "u" give a source starting "1000u", followed
            // by the fixed suffix; the lowercase MD5 hex of that string is the sign.
            String signSource = timestamp + url + "YOUR_API_SECRET";
            String sign = null;
            // If MD5 is unavailable, sign stays null, and string concatenation writes it into the
            // query as "null".
            try {
                sign = HpAudioRingUtil.md5(signSource).toLowerCase();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }


            loadDialog.show();

            mOkHttpClient = new OkHttpClient();

            //请求形式：?timestamp=当前时间戳&sign=md5(当前时间戳+解析地址+密钥)
            FormBody formBody = new FormBody.Builder()
                    .add("url", url)
                    .build();


            // The query is appended directly to apiurl, so apiurl must already end where a
            // parameter can begin, such as with "?".
            Request request = new Request.Builder().addHeader("Content-Type","application/x-www-form-urlencoded")
                    .addHeader("Cookie",HpAudioRingUtil.cookie)
                    .addHeader("User-Agent",HpAudioRingUtil.userAgent)
                    .url(HpAudioRingUtil.apiurl+"timestamp="+timestamp+"&sign="+sign)
                    .post(formBody)
                    .build();
            // OkHttp runs these callbacks on a background thread, not on the main thread.
            mOkHttpClient.newCall(request).enqueue(new Callback() {

                @Override
                public void onFailure(Call call, IOException e) {
                    loadDialog.dismiss();
                    //获取信息失败
                    ToastUtils.showShort("解析失败，请检查链接是否正确");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String res;
                    try {
                        // The body can be read only once, so it is kept in res for logging and
                        // parsing.
                        res = response.body().string();
                    } catch (IOException e) {
                        //读取失败按请求失败处理
                        onFailure(call, e);
                        return;
                    }
                    Log.e("获取回调信息",res);

                    try {
                        JSONObject jsonObject = new JSONObject(res);
                        // A missing or non-integer status throws JSONException and lands in the
                        // catch below.
                        int status = jsonObject.getInt("status");

                        loadDialog.dismiss();

                        // Only status 101 counts as success; any other value only shows a toast.
                        if(status == 101){
                            JSONObject data = jsonObject.getJSONObject("data");
                            String title = data.getString("title");

                            // An empty title falls back to the request timestamp, for example
                            // "1000".
                            if(title.isEmpty()){
                                title = timestamp;
                            }

                            // videoPosition -1 and the video URL from the response's data object
                            // are passed to the routed screen.
                            ARouter.getInstance().build("/hpVideoRing/route/HpAiHuanLianDetail2Activity")
                                    .withInt("videoPosition", -1)
                                    .withString("videoName", title)
                                    .withString("videoUrl", data.getString("video"))
                                    .navigation();

                        }else {
                            ToastUtils.showShort("解析失败，请检查链接是否正确并重试");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        loadDialog.dismiss();
                        ToastUtils.showShort("解析失败，请检查链接是否正确");
                    }


                }
            });
    }

    // 清除WebView的Cookie
    private void removeAllCookie() {
        // Stale cookies are removed before the cookie page loads, so the cookie stored in
        // onPageFinished comes only from this fresh load.
        CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(binding.extractWv.getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        cookieSyncMngr.sync();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner ad loaded in initView.
        AdUtils.getInstance().destroyBannerAd();
    }
}
