/*
 * An activity that only sets activity_hp_audio_jian_ji_main as its content and holds no state or
 * logic of its own.
 */
package com.example.module_hp_yin_pin_jian_ji;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class HpAudioJianJiMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hp_audio_jian_ji_main);
    }
}
