/*
 * Turns two text rows into links. Each opens the in-app web view, titled with the row's own text,
 * at SERVER_URL plus the row's page path.
 */
package com.torvato.module_setting.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat.requireViewById
import com.torvato.lib_base.constant.AppConfig
import com.torvato.module_setting.R

/**
 * 隐私管理：隐私政策、用户协议
 */
class ModuleSettingPrivacyManageActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.module_setting_activity_privacy_manage)
        row(R.id.module_setting_privacy, "page/privacy")
        row(R.id.module_setting_agreement, "page/agreement")
    }

    /**
     * The title is read at click time, so it follows whatever text the row shows then.
     */
    private fun row(id: Int, page: String) {
        val view = requireViewById<TextView>(this, id)
        view.setOnClickListener {
            // The extra keys must match the ones ModuleSettingWebViewActivity reads, webViewTitle
            // and webViewUrl.
            startActivity(Intent(this, ModuleSettingWebViewActivity::class.java)
                .putExtra("webViewTitle", view.text.toString())
                .putExtra("webViewUrl", AppConfig.SERVER_URL + page))
        }
    }
}
