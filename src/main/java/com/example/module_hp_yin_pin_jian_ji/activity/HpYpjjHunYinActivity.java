/*
 * Lets the user pick two audio files from the media library, lists each file's name, modified
 * time, size and duration, and mixes them into a new file with FFmpeg. selectAudio builds a new
 * fileList from the picks that can be read and passes it to the adapter; the remove button on a
 * row deletes that entry from fileList. Saving needs at least two entries, a passed double-click
 * check and the membership check. After that, mergeAudioFiles builds the command from the first
 * two paths. The dialog and output path are static, so the static subscriber class can update
 * progress and report where the file went.
 */
package com.example.module_hp_yin_pin_jian_ji.activity;

import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.module_hp_yin_pin_jian_ji.BR;
import com.example.module_hp_yin_pin_jian_ji.R;
import com.example.module_hp_yin_pin_jian_ji.adapter.HpYpjjPingJieAdapter;
import com.example.module_hp_yin_pin_jian_ji.databinding.ActivityHpYpjjHunYinBinding;
import com.example.module_hp_yin_pin_jian_ji.entity.FwAudioFileModel;
import com.example.module_hp_yin_pin_jian_ji.util.AudioUtil;
import com.example.module_hp_yin_pin_jian_ji.util.ConversionUtils;
import com.torvato.lib_ad.AdUtils;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.member.MemberUtils;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.lib_base.utils.GlideEngine;
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase;
import com.torvato.lib_base.viewModel.BaseViewModel;
import com.hjq.toast.Toaster;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HpYpjjHunYinActivity extends BaseMvvmActivity<ActivityHpYpjjHunYinBinding, BaseViewModel> {

    /**
     * Holds the picked files in selection order. A successful pick replaces it with a new list,
     * and only its first two entries are mixed.
     */
    List<FwAudioFileModel> fileList= new ArrayList<>();

    private HpYpjjPingJieAdapter hpYpjjPingJieAdapter;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_ypjj_hun_yin;
    }

    @Override
    protected int initBR() {
        return BR.data;
    }

    @Override
    protected void initView() {
        BaseUtils.setStatusBar(this,0xFF0E0F13);
        AdUtils.getInstance().loadBannerAd(this,binding.bannerContainer);

        //顶部导航条返回键监听
        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        hpYpjjPingJieAdapter = new HpYpjjPingJieAdapter();
        binding.hpYpjjPingJieRv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.hpYpjjPingJieRv.setAdapter(hpYpjjPingJieAdapter);

        //点击事件绑定
        hpYpjjPingJieAdapter.addChildClickViewIds(R.id.item_chunk_rm);
        hpYpjjPingJieAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position is used directly as an index into fileList.
                fileList.remove(position);
                hpYpjjPingJieAdapter.notifyDataSetChanged();
            }
        });

        //添加空视图
        View emptyView = getLayoutInflater().inflate(com.torvato.lib_base.R.layout.base_item_empty, null);
        hpYpjjPingJieAdapter.setEmptyView(emptyView);

        //选择要合并的音频
        binding.hpYpjjPingJieBt.setOnClickListener(v ->  AllowPermissionUseCase.useGallery(HpYpjjHunYinActivity.this,"媒体库","请开启必要权限",()->{
            //请求权限成功 开始选择音频
            selectAudio();
            return null;
        }));

        //混音音频并保存
        binding.hpYpjjPingJieSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This also covers picks dropped as unreadable or removed by the user. For
                // example, if two are chosen and one fails to prepare, one entry remains and this
                // toast appears.
                if (fileList.size()<2){
                    Toaster.show("请选择2个音频");
                }else {
                    // A fast second tap returns here, so one tap cannot start two FFmpeg runs.
                    if (BaseUtils.isFastDoubleClick()){
                        return;
                    }else {
                        MemberUtils.checkFuncEnableV2(mContext, "hpYinPin", new MemberUtils.ActionInterface(){
                            @Override
                            public void actionListener(){
                                mergeAudioFiles();
                            }
                        });
                    }
                }
            }
        });
    }

    private void selectAudio(){
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofAudio())
                .setImageEngine(GlideEngine.createGlideEngine())  // 设置自定义图片加载引擎
                .setMaxSelectNum(2)
                .isDisplayCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result.size()<2){
                            Toaster.show("请选择最少2个音频");
                            return;
                        }else {
                            // A new list replaces the old picks, so an earlier selection is thrown
                            // away rather than added to.
                            fileList = new ArrayList<>();
                            for (int i = 0; i < result.size(); i++) {

                                // The real filesystem path is used here for metadata and is stored
                                // in the model for FFmpeg later.
                                File f = new File(result.get(i).getRealPath());

                                //创建一个MediaPlayer对象
                                MediaPlayer mediaPlayer = new MediaPlayer();
                                // The player is prepared only to read the duration. It is released
                                // on both the failure and success paths, so no player is left
                                // open.
                                try {
                                    // 设置要播放的音频文件的路径
                                    mediaPlayer.setDataSource(f.getAbsolutePath());

                                    // 准备播放音频文件
                                    mediaPlayer.prepare();
                                } catch (IOException e) {
                                    //无法读取的音频跳过
                                    mediaPlayer.release();
                                    Toaster.show("无法读取音频：" + f.getName());
                                    continue;
                                }

                                // 获取音频的总时长
                                int duration = mediaPlayer.getDuration();
                                mediaPlayer.release();

                                // 获取最后修改日期
                                long lastModified = f.lastModified();
                                // 将long类型的日期转换为Date对象
                                Date date = new Date(lastModified);
                                // 创建SimpleDateFormat对象
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                // 格式化日期
                                String formattedDate = dateFormat.format(date);

                                //添加音频文件信息
                                fileList.add( new FwAudioFileModel(f.getName(),formattedDate,
                                        ConversionUtils.convert(f.length()),AudioUtil.formatTime(duration),result.get(i).getRealPath()));
                            }
                            // The list is handed over after the loop, so the adapter shows only
                            // files that prepared.
                            hpYpjjPingJieAdapter.setNewData(fileList);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    /**
     * Static so that MyRxFFmpegSubscriber, a static nested class with no reference to the
     * activity, can reach the dialog; onDestroy sets it back to null.
     */
    private static ProgressDialog progressDialog ;
    /**
     * Set for each merge and read by onFinish for the success toast.
     */
    private static String outputFile ;
    /**
     * Kept so that onDestroy can dispose a command that is still running.
     */
    MyRxFFmpegSubscriber myRxFFmpegSubscriber;

    private void mergeAudioFiles() {
        // 收集输入音频文件路径
        List<String> inputFiles = new ArrayList<>();
        for (FwAudioFileModel p:fileList){
            inputFiles.add(p.getFilePath());
        }

        progressDialog = ProgressDialog.show(this, "正在加载","请稍后...");
        // The output path is fixed before the command is built, so the command and the final toast
        // name the same file.
        outputFile = AudioUtil.getOutputFile("混音").getAbsolutePath();

        // Only the first two paths are mixed; the save button's size check guarantees at least two
        // entries.
        String[] commands = AudioUtil.mixAudio2(inputFiles.get(0),inputFiles.get(1),outputFile);

        myRxFFmpegSubscriber = new MyRxFFmpegSubscriber();

        try {
            RxFFmpegInvoke.getInstance()
                    .runCommandRxJava(commands)
                    .subscribe(myRxFFmpegSubscriber);
        }catch (Exception e){
            progressDialog.dismiss();
            Toaster.show("合并失败，音频文件不兼容");
        }

    }

    public static class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {
        @Override
        public void onFinish() {
            progressDialog.dismiss();
            Toaster.show("合并成功，文件地址："+outputFile);
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            if (progress > 100) {
                progressDialog.setMessage(progress + "%");
            } else {
                progressDialog.setMessage(progress + "%");
            }
        }

        @Override
        public void onCancel() {
            progressDialog.dismiss();
            Toaster.show("操作已取消");
        }

        @Override
        public void onError(String message) {
            progressDialog.dismiss();
            Toaster.show("合并失败："+message);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (myRxFFmpegSubscriber!=null){
            // Disposing stops the subscriber's callbacks once the activity is gone.
            myRxFFmpegSubscriber.dispose();
        }
        //静态弹窗不再持有已销毁的页面
        progressDialog = null;
        AdUtils.getInstance().destroyBannerAd();
    }

}
