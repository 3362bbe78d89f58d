package com.example.module_hp_audio_ring;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class HpAudioRingMainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates directly rather than through data binding, so no binding object is created.
        setContentView(R.layout.activity_hp_audio_ring_main);
    }
}
