/*
 * Lets the user paste a link, sends it to a remote parsing service, and opens a detail screen with
 * the title and media address that come back. At startup, getCookie clears the WebView cookies and
 * loads HpAudioRingUtil.cookieUrl. When that page finishes loading, its cookie and user agent are
 * stored in static fields of HpAudioRingUtil. submitTask will not run until that cookie is
 * present. It then signs the request with the current time, posts the link with the stored
 * headers, and parses the reply in the OkHttp callback, where status 101 leads to navigation.
 */
package com.example.module_hp_yin_pin_jian_ji.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.module_hp_yin_pin_jian_ji.R;
import com.example.module_hp_yin_pin_jian_ji.databinding.ActivityHpAudioExtractDisBinding;
import com.example.module_hp_audio_ring.utils.HpAudioRingUtil;
import com.torvato.lib_ad.AdUtils;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.member.MemberUtils;
import com.torvato.lib_base.utils.BaseLoadProgressDialog;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.lib_base.viewModel.BaseViewModel;
import com.hjq.toast.Toaster;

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
 * 链接解析
 */
public class HpAudioExtractActivity extends BaseMvvmActivity<ActivityHpAudioExtractDisBinding, BaseViewModel> {
    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected int initLayout() {return R.layout.activity_hp_audio_extract_dis;}

    /**
     * A new client is built on every submission and stored here, replacing the previous one.
     */
    private OkHttpClient mOkHttpClient;

    /**
     * Created once in initView. submitTask shows it, and the callbacks dismiss it on network
     * failure, on body read failure, on a parsed status and on a JSON error.
     */
    private BaseLoadProgressDialog loadDialog;

    @Override
    protected void initView() {
        //创建进度条
        loadDialog = new BaseLoadProgressDialog(mContext,"解析中...");


        AdUtils.getInstance().loadBannerAd(this,binding.bannerContainer);
        BaseUtils.setStatusBar(this,0xFF0E0F13);

        //顶部导航条返回键监听
        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //获取必要参数
        getCookie();


        //解析音频
        binding.extractBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // String.valueOf turns a null Editable into "null", so only a truly empty field
                // shows the prompt.
                String extractUrlStr = String.valueOf(binding.extractEt.getText());
                if (extractUrlStr.isEmpty()){
                    Toaster.show("请先输入链接地址");
                }else {
                    MemberUtils.checkFuncEnableV2(mContext, "hpYinPin", new MemberUtils.ActionInterface(){
                        @Override
                        public void actionListener(){
                            // The callback can run later than the click, which is why submitTask
                            // reads and checks the field again.
                            submitTask();
                        }
                    });
                }
            }
        });
    }

    private void getCookie(){
        // Clearing first means the cookie captured later comes only from this page load, not from
        // an earlier session.
        removeAllCookie();

        binding.extractWv.loadUrl("");
        binding.extractWv.getSettings().setJavaScriptEnabled(true);  // 启用JavaScript
        binding.extractWv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.extractWv.getSettings().setSupportMultipleWindows(true);
        binding.extractWv.getSettings().setDomStorageEnabled(true);  // 启用DOM存储API

        // 设置WebView支持缩放
        binding.extractWv.getSettings().setSupportZoom(true);
        binding.extractWv.getSettings().setBuiltInZoomControls(true);

        // Every link the page navigates to is loaded in this same WebView, so redirects stay here
        // and onPageFinished fires for the page they end on.
        binding.extractWv.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                // This runs for each finished page, so after a redirect chain the last finished
                // page's cookie overwrites earlier values.
                String cookie = CookieManager.getInstance().getCookie(url);
                // extractWv's user agent is never changed here, so it is the default one and the
                // header matches what the page saw.
                String userAgent = view.getSettings().getUserAgentString();
                HpAudioRingUtil.cookie = cookie;
                HpAudioRingUtil.userAgent = userAgent;
                super.onPageFinished(view, url);
            }
        });

        // The client is set before this load so that its onPageFinished is caught.
        binding.extractWv.loadUrl(HpAudioRingUtil.cookieUrl);
    }

    //提交解析任务
    private void submitTask(){
        String extractUrlStr = String.valueOf(binding.extractEt.getText());

        if (extractUrlStr.isEmpty()){
            Toaster.show("请先输入链接地址");
            return;
        }

        // Only onPageFinished fills the cookie (null when the page set none), so an empty value
        // means the startup page has not finished loading.
        if (HpAudioRingUtil.cookie == null || HpAudioRingUtil.cookie.isEmpty()){
            Toaster.show("初始化未完成，请检查网络是否正常");
            return;
        }

        // Milliseconds since the epoch, as a 13-digit string. It is used in the query, in the
        // signature, and as a fallback title.
        String timestamp = String.valueOf(new Date().getTime());

        // The signature input is the timestamp, the raw link and a fixed suffix joined with no
        // separators. Its MD5 hex, lowercased, becomes the sign query parameter.
        String signSource = timestamp + extractUrlStr + "SIGN_SALT_PLACEHOLDER";
        String sign = null;
        try {
            sign = HpAudioRingUtil.md5(signSource).toLowerCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }


        loadDialog.show();

        mOkHttpClient = new OkHttpClient();

        // 创建一个FormBody.Builder
        FormBody formBody = new FormBody.Builder()
                .add("url", extractUrlStr)
                .build();


        // apiurl is joined directly to "timestamp=", so it must already end in "?" or "&".
        Request request = new Request.Builder()
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .addHeader("Cookie", HpAudioRingUtil.cookie)
                .addHeader("User-Agent", HpAudioRingUtil.userAgent)
                .url(HpAudioRingUtil.apiurl+"timestamp="+timestamp+"&sign="+sign)
                .post(formBody)
                .build();

        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                loadDialog.dismiss();
                Toaster.show("解析失败，请检查链接是否正确");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseData;
                try {
                    responseData = response.body().string();
                } catch (IOException e) {
                    //读取失败按请求失败处理
                    onFailure(call, e);
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(responseData);
                    // getInt throws JSONException when status is missing or not numeric; that case
                    // lands in the catch below, which still dismisses the dialog.
                    int status = jsonObject.getInt("status");
                    loadDialog.dismiss();

                    // 101 is the only status treated as success; any other value shows the retry
                    // toast.
                    if (status == 101){
                        JSONObject data = jsonObject.getJSONObject("data");
                        String title = data.getString("title");
                        if (title.isEmpty()){
                            // An empty title falls back to the request timestamp, so the detail
                            // screen still receives a name.
                            title = timestamp;
                        }

                        Bundle bundle = new Bundle();
                        bundle.putInt("videoPosition", -1);
                        bundle.putString("videoName",title);
                        bundle.putString("videoUrl",data.getString("video"));
                        navigateToWithBundle(HpAiHuanLianDetail2Activity.class,bundle);
                    }else {
                        Toaster.show("解析失败，请检查链接是否正确并重试");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    loadDialog.dismiss();
                    Toaster.show("解析失败，请检查链接是否正确");
                }
            }
        });
    }

    private void removeAllCookie() {
        // Session cookies and then all cookies are removed, and sync writes the change out, so the
        // next page load starts with no stored cookies.
        CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(binding.extractWv.getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        cookieSyncManager.sync();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdUtils.getInstance().destroyBannerAd();
    }
}
