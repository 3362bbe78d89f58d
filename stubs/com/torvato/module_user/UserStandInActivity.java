// Stand-in for the user module's sign-in, user info and member-centre screens (sign-in and billing
// services): a plain screen that names the screen asked for. Nobody is signed in or made a member here.
package com.torvato.module_user;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class UserStandInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setPadding(48, 48, 48, 48);
        textView.setText(getClass().getSimpleName() + "：用户服务在此不可用");
        setContentView(textView);
    }

    public static class MemberCenter extends UserStandInActivity {
    }

    public static class UserInfo extends UserStandInActivity {
    }

    public static class Login extends UserStandInActivity {
    }
}
