/*
 * Feedback screen. Submit trims the input and stops with a toast when nothing is left; otherwise
 * it posts the text as form field content to the server's feedback endpoint. The reply is toasted,
 * using its msg field when the body is JSON, and a successful HTTP status closes the screen.
 */
package com.torvato.module_setting.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat.requireViewById
import com.hjq.toast.Toaster
import com.torvato.lib_base.constant.AppConfig
import com.torvato.module_setting.R
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/**
 * 意见反馈
 */
class ModuleSettingOpinionActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.module_setting_activity_opinion)
        val input = requireViewById<EditText>(this, R.id.module_setting_opinion_input)
        requireViewById<View>(this, R.id.module_setting_opinion_submit).setOnClickListener {
            val content = input.text.toString().trim()
            // Input of only whitespace is empty after trim.
            if (content.isEmpty()) {
                Toaster.show("请输入反馈内容")
                return@setOnClickListener
            }
            submit(content)
        }
    }

    //提交到反馈接口，提示返回的信息
    private fun submit(content: String) {
        // SERVER_URL is joined directly to feedback, so it must end with a slash for the path to
        // be right.
        val request = Request.Builder().url(AppConfig.SERVER_URL + "feedback")
            .post(FormBody.Builder().add("content", content).build()).build()
        // enqueue runs the call off the main thread, and both callbacks arrive on an OkHttp worker
        // thread, which is why finish goes through runOnUiThread.
        OkHttpClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Toaster.show("提交失败，请检查网络")
            }

            override fun onResponse(call: Call, response: Response) {
                // A missing body becomes an empty string.
                val body = response.body()?.string().orEmpty()
                // Example: {"msg":"ok"} shows ok, and JSON without msg shows the whole body. Plain
                // text makes JSONObject throw, so runCatching falls back to the raw body.
                Toaster.show(runCatching { JSONObject(body).optString("msg", body) }.getOrDefault(body))
                // The toast shows for any status, but only a 2xx status closes the screen.
                if (response.isSuccessful) runOnUiThread { finish() }
            }
        })
    }
}
