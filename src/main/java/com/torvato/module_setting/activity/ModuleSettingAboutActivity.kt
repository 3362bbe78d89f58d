/*
 * Shows the app name and the installed versionName read from PackageManager.
 */
package com.torvato.module_setting.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat.requireViewById
import com.torvato.module_setting.R

/**
 * 关于：应用名称和版本
 */
class ModuleSettingAboutActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.module_setting_activity_about)
        requireViewById<TextView>(this, R.id.module_setting_about_name).setText(R.string.app_name)
        // Flags 0 requests only the basic package info, which already includes versionName.
        val version = packageManager.getPackageInfo(packageName, 0).versionName
        requireViewById<TextView>(this, R.id.module_setting_about_version).text = "版本 $version"
    }
}
