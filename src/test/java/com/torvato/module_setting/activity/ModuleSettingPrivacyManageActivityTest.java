package com.torvato.module_setting.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.torvato.module_setting.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class ModuleSettingPrivacyManageActivityTest {
    @Test
    public void agreementRowOpensItsPageInWebView() {
        String url = TestSupport.useLocalServer();
        ModuleSettingPrivacyManageActivity activity = Robolectric.buildActivity(ModuleSettingPrivacyManageActivity.class).setup().get();
        activity.findViewById(R.id.module_setting_agreement).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ModuleSettingWebViewActivity web = Robolectric.buildActivity(ModuleSettingWebViewActivity.class, intent).setup().get();
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.module_setting_title)).getText().toString());
        assertEquals(url + "page/agreement", shadowOf((WebView) web.findViewById(R.id.module_setting_web_view)).getLastLoadedUrl());
    }
}
