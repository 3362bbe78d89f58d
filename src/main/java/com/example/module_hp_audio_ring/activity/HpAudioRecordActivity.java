/*
 * Records microphone audio to a timestamped WAV file through MsRecorder. A single button moves
 * through three states held in state: 0 idle, 1 recording, 2 paused. Leaving state 0 goes through
 * a permission request, and the recorder is created only after it succeeds. Every state change
 * calls setState, which updates the labels and keeps the chronometer in step by way of curBase.
 * Save stops the recorder, resets to idle and opens the edit route with the file path, and
 * onDestroy stops any recorder still held.
 */
package com.example.module_hp_audio_ring.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.example.module_hp_audio_ring.R;
import com.example.module_hp_audio_ring.databinding.ActivityHpAudioRecordBinding;
import com.torvato.lib_ad.AdUtils;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.lib_base.viewModel.BaseViewModel;
import com.maple.recorder.recording.AudioChunk;
import com.maple.recorder.recording.AudioRecordConfig;
import com.maple.recorder.recording.MsRecorder;
import com.maple.recorder.recording.PullTransport;
import com.maple.recorder.recording.Recorder;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.io.File;
import java.util.Date;
import java.util.List;

/**
 * 录音页面
 */
public class HpAudioRecordActivity extends BaseMvvmActivity<ActivityHpAudioRecordBinding, BaseViewModel> {

    /**
     * Null until the first granted start, and set back to null on save so the next start builds a
     * new recorder with a new file name.
     */
    Recorder recorder;
    //0-录音默认状态，1-录音中，2-录音已暂停
    private int state = 0;
    /**
     * Default config shared by every recorder that getRecorder builds.
     */
    private AudioRecordConfig recordConfig = new AudioRecordConfig();
    /**
     * Set by getRecorder to the Download folder path with the current millisecond time in the
     * name, then passed to the edit page on save.
     */
    private String audioFile = "";
    /**
     * Milliseconds already shown on the chronometer, kept across a pause so resuming continues the
     * count instead of starting from zero.
     */
    private long curBase = 0;

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_audio_record;
    }

    @Override
    protected void initView() {
        //初始化广告
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);
        //初始化状态栏
        BaseUtils.setStatusBar(this, Color.parseColor("#FF151515"));

        //返回事件
        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //返回按钮
                finish();
            }
        });
        //点击按钮事件
        binding.recordBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //录音状态和暂停状态转换
                switch (state) {
                    // Idle does not start directly, because recording begins only inside the
                    // permission callback once every requested permission is granted.
                    case 0:
                        getPermission();
                        break;
                    case 1:
                        //录音-》暂停
                        recorder.pauseRecording();
                        state = 2;
                        setState();
                        break;
                    case 2:
                        //暂停-》继续录音
                        recorder.resumeRecording();
                        state = 1;
                        setState();
                        break;
                }

            }
        });

        //点击保存事件
        binding.saveBt.setOnClickListener(new View.OnClickListener() {
            // Save is visible only in states 1 and 2, so a recorder has been set before this runs.
            @Override
            public void onClick(View view) {
                //点击完保存 ， 将状态重置,停止录制
                recorder.stopRecording();
                // Dropping the reference means the next start in state 0 calls getRecorder again,
                // which picks a fresh timestamped file instead of reusing this one.
                recorder = null;
                state = 0;
                setState();
                //跳转到音频编辑页面，传音频路径audioFile
                ARouter.getInstance().build("/hpVideoRing/route/HpAudioEditMainActivity")
                        .withString("audioFilePath",audioFile)
                        .navigation();
            }
        });

    }

    /**录音权限和存储卡权限设置*/
    private void getPermission() {
        // Microphone and, below API 33 (from 33 the storage pair is never granted), both storage
        // permissions are requested together. Recording starts only if all are granted; any denial
        // shows a toast and leaves state at 0.
        PermissionX.init(this)
                .permissions(Build.VERSION.SDK_INT >= 33 ? new String[]{Manifest.permission.RECORD_AUDIO} : new String[]{Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}
                )
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted){
                            // A recorder is built only when none is held, and building it also
                            // fixes audioFile for this take.
                            if (recorder == null) {
                                //准备录音
                                recorder = getRecorder();
                            }
                            //开始录音
                            recorder.startRecording();

                            //设置状态
                            state = 1;
                            setState();
                        }else {
                            ToastUtils.showShort("权限被禁止，请开启权限，否则功能无法使用");
                        }
                    }
                });
    }

    /**状态设置*/
    private void setState() {
        // Chronometer base arithmetic: pausing at elapsed 6000 with base 1000 stores curBase 5000,
        // and resuming at 9000 sets base 4000, so the display shows 5 seconds and carries on.
        if (state == 0) {
            binding.saveBt.setVisibility(View.GONE);
            binding.recordType.setText("");
            binding.recordBtTv.setText("开始录制");
            binding.recordBt.setBackgroundResource(R.drawable.hp_audio_ring_yuanjiao4_shape);
            // Zeroing curBase before setting the base makes the display read zero, so the next
            // recording counts from the start.
            curBase = 0;
            binding.comVoiceTime.stop();
            binding.comVoiceTime.setBase(SystemClock.elapsedRealtime() - curBase);

        } else if (state == 1) {
            binding.saveBt.setVisibility(View.VISIBLE);
            binding.recordType.setText("录音中...");
            binding.recordBtTv.setText("暂停录制");
            binding.recordBt.setBackgroundResource(R.drawable.hp_audio_ring_yuanjiao2_shape);
            // Subtracting curBase shifts the base back by the time already recorded, and it is 0
            // on a fresh start.
            binding.comVoiceTime.setBase(SystemClock.elapsedRealtime() - curBase);
            binding.comVoiceTime.start();
        } else if (state == 2) {
            binding.saveBt.setVisibility(View.VISIBLE);
            binding.recordType.setText("已暂停");
            binding.recordBtTv.setText("继续录制");
            binding.recordBt.setBackgroundResource(R.drawable.hp_audio_ring_yuanjiao4_shape);
            // Reads the elapsed time before stop() so that resume can restore it.
            curBase = SystemClock.elapsedRealtime() - binding.comVoiceTime.getBase();
            binding.comVoiceTime.stop();
        }
    }
    //实现录制音频
    private Recorder getRecorder() {
        //设置文件名称
        audioFile = Environment.getExternalStorageDirectory() + "/Download/wav_" + new Date().getTime() + ".wav";
        // Checked again here because getRecorder needs RECORD_AUDIO even though the caller has
        // already requested it.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) !=
                PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(mContext, "没有 RECORD_AUDIO 权限，无法开始录音～", Toast.LENGTH_SHORT).show();
            return null;
        }
        //音频创建成功
        return MsRecorder.wav(new File(audioFile), recordConfig, new PullTransport.Default()
                .setOnAudioChunkPulledListener(new PullTransport.OnAudioChunkPulledListener() {
                    // Each pulled chunk is only logged with its peak amplitude, and nothing is
                    // written to the UI.
                    @Override
                    public void onAudioChunkPulled(AudioChunk audioChunk) {

                        Log.d("数据监听", "最大值 : " + audioChunk.maxAmplitude() + " ");
                    }
                }));

    }

    @Override
    public void onDestroy() {
        // Stops a recording that was not saved before the page closes.
        super.onDestroy();
        //离开页面时结束录音，文件写完整
        if (recorder != null) {
            recorder.stopRecording();
        }
        //摧毁广告
        AdUtils.getInstance().destroyBannerAd();
    }
}
