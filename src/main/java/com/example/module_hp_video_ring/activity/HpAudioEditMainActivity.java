/*
 * Trims a chosen audio file. The path arrives through the audioFilePath extra or, when that is
 * absent, from a picker opened after the gallery permission. setAudio measures the file's length
 * and scales both seek bars to it in milliseconds, and save hands the selected range to an FFmpeg
 * command run through RxFFmpeg. The subscriber of the last run is kept in a field so onDestroy can
 * dispose it and stop callbacks into a finished screen.
 */
package com.example.module_hp_video_ring.activity;

import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.SeekBar;

import com.example.module_hp_video_ring.R;
import com.example.module_hp_video_ring.databinding.ActivityHpAudioEditMainBinding;
import com.example.module_hp_yin_pin_jian_ji.util.AudioUtil;
import com.hjq.toast.Toaster;
import com.luck.picture.lib.config.SelectMimeType;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase;
import com.torvato.lib_base.viewModel.BaseViewModel;

import java.io.File;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

/**
 * 音频剪辑：选择开始和结束时间，截取保存为新文件
 */
public class HpAudioEditMainActivity extends BaseMvvmActivity<ActivityHpAudioEditMainBinding, BaseViewModel> {

    /**
     * Set only after the file's duration has been read, so it stays null until a readable audio
     * file is chosen.
     */
    private String audioPath;//当前音频路径

    private RxFFmpegSubscriber subscriber;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_audio_edit_main;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        BaseUtils.setStatusBar(this, 0xFF151515);
        binding.customsTbTitle.setText("音频剪辑");
        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //拖动时刷新时间
        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A change on either bar rewrites both labels from the bars' current values, so
                // one listener instance serves both bars.
                binding.editStartTv.setText("开始：" + AudioUtil.formatTime(binding.editStartSb.getProgress()));
                binding.editEndTv.setText("结束：" + AudioUtil.formatTime(binding.editEndSb.getProgress()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        binding.editStartSb.setOnSeekBarChangeListener(listener);
        binding.editEndSb.setOnSeekBarChangeListener(listener);

        binding.editSaveBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });

        //未传入音频时让用户选择一个
        String path = getIntent().getStringExtra("audioFilePath");
        if (path != null) {
            setAudio(path);
        } else {
            // The picker opens only through the permission callback, and returning null satisfies
            // that callback's value-returning signature.
            AllowPermissionUseCase.useGallery(this, "媒体库", "请开启必要权限", () -> {
                selectAudio();
                return null;
            });
        }
    }

    private void selectAudio() {
        AudioUtil.pickOne(this, SelectMimeType.ofAudio(), this::setAudio);
    }

    //显示名称和时长，进度条范围为整个音频（毫秒）
    private void setAudio(String path) {
        // A fresh player is used only to read the duration; the finally block releases it whether
        // prepare succeeds or throws.
        MediaPlayer mediaPlayer = new MediaPlayer();
        int duration;
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            duration = mediaPlayer.getDuration();
        } catch (Exception e) {
            // On failure the method returns before touching audioPath or the views, so the
            // previous selection remains.
            Toaster.show("音频文件读取失败");
            return;
        } finally {
            mediaPlayer.release();
        }
        audioPath = path;
        binding.editName.setText(new File(path).getName());
        binding.editDuration.setText("时长：" + AudioUtil.formatTime(duration));
        // Both bars span the whole file: a 180000 ms file gives a max of 180000, a start of 0 and
        // an end of 180000, and the setProgress calls fire the shared listener whenever they
        // change a bar's value.
        binding.editStartSb.setMax(duration);
        binding.editEndSb.setMax(duration);
        binding.editStartSb.setProgress(0);
        binding.editEndSb.setProgress(duration);
    }

    //截取开始到结束之间的音频
    private void save() {
        // Bar progress is already in milliseconds, so these values go straight to
        // AudioUtil.cutAudio.
        int start = binding.editStartSb.getProgress();
        int end = binding.editEndSb.getProgress();
        if (audioPath == null) {
            Toaster.show("请先选择音频");
            return;
        }
        // Equal positions are rejected too: a start of 5000 and an end of 5000 would give an empty
        // clip.
        if (end <= start) {
            Toaster.show("结束时间必须晚于开始时间");
            return;
        }
        final ProgressDialog dialog = ProgressDialog.show(this, "正在保存", "请稍后...");
        // The output path is fixed before the run so the success message can report it.
        final String out = AudioUtil.getOutputFile("剪辑").getAbsolutePath();
        subscriber = new RxFFmpegSubscriber() {
            @Override
            public void onFinish() {
                dialog.dismiss();
                Toaster.show("保存成功，文件地址：" + out);
            }

            @Override
            public void onProgress(int progress, long progressTime) {
                // Progress callbacks only rewrite the dialog text; the dialog is dismissed on
                // finish, cancel or error.
                dialog.setMessage(progress + "%");
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onError(String message) {
                dialog.dismiss();
                Toaster.show("保存失败：" + message);
            }
        };
        RxFFmpegInvoke.getInstance().runCommandRxJava(AudioUtil.cutAudio(audioPath, start, end, out)).subscribe(subscriber);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscriber != null) subscriber.dispose();
    }
}
