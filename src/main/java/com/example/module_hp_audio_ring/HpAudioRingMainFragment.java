/*
 * Shows a horizontal strip of category titles and a vertical list of online audio clips. From the
 * list the user can preview a clip, download it to set as the phone ringtone or to open in an
 * editor, extract audio from a picked video, or go to recording. The clip catalogue arrives as one
 * JSON string from HttpService and is kept in HpAudioRingUtil.jsonData; setDataList re-parses one
 * category of it into mDataList1 when a title is tapped. The selected row
 * (hpAudioRingListAdapter.position) and isPlay together drive setPlayState, which shows the
 * floating player bar and feeds the one shared MediaPlayer. Ringtone and edit actions go through
 * getPermission, then a DownFileThread that downloads the selected clip and acts on it according
 * to actionType.
 */
package com.example.module_hp_audio_ring;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_hp_audio_ring.activity.HpAudioExtractActivity;
import com.example.module_hp_audio_ring.activity.HpAudioRecordActivity;
import com.example.module_hp_audio_ring.adapter.HpAudioRingListAdapter;
import com.example.module_hp_audio_ring.adapter.HpAudioRingTypeAdapter;
import com.example.module_hp_audio_ring.databinding.FragmentHpAudioRingMainBinding;
import com.example.module_hp_audio_ring.entity.HpAudioListEntity;
import com.example.module_hp_audio_ring.utils.HpAudioRingUtil;
import com.torvato.lib_ad.AdUtils;
import com.torvato.lib_base.fragment.BaseMvvmFragment;
import com.torvato.lib_base.member.MemberUtils;
import com.torvato.lib_base.service.HttpService;
import com.torvato.lib_base.utils.BaseLoadProgressDialog;
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase;
import com.torvato.lib_base.viewModel.BaseViewModel;
import com.jtkj.common.utils.down.FileUtils;
import com.jtkj.common.utils.down.HttpDownloader;
import com.mediamodule.process.SplitMediaFile;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.wu.media.ImagePicker;
import com.wu.media.media.entity.Media;
import com.wu.media.utils.AndroidQUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HpAudioRingMainFragment extends BaseMvvmFragment<FragmentHpAudioRingMainBinding, BaseViewModel> {
    /**
     * isPlay is not read back from the MediaPlayer: it turns true before preparation finishes, and
     * each place that changes it then calls setPlayState so the bar and the player follow.
     */
    private boolean isPlay = false;//音频播放状态，播放为true，反之为false

    /**
     * Created on first play and reused through reset for every later clip; released only in
     * onDestroy.
     */
    private MediaPlayer mediaPlayer;//控制音频播放

    /**
     * Shown on the main thread just before DownFileThread starts, and dismissed by that thread
     * when the download ends or when no row is selected.
     */
    private BaseLoadProgressDialog loadDialog;//下载等候弹窗

    private HpAudioRingTypeAdapter hpAudioRingTypeAdapter;//标题适配器

    private HpAudioRingListAdapter hpAudioRingListAdapter;//列表适配器

    /**
     * Null until the first setDataList call, then replaced by a new list on each category change;
     * playback and downloads index into it with the adapter's selected position.
     */
    private List<HpAudioListEntity> mDataList1;//音频列表数据

    private List<String> mDataTypeList;//标题列表数据

    private String[] typeName = new String[]{"国风DJ", "抖音BGM", "伤心酒馆", "游戏时刻", "失恋情歌", "国风电音", "睡前治愈", "抖音励志", "古风戏腔", "车载伤感"};//标题名称

    /**
     * Written by getPermission before any permission dialog and read later on the download thread
     * to choose between setting the ringtone and opening the editor.
     */
    private int actionType;//1：设置为铃声，2：编辑音频

    @Override
    protected int initLayout() {
        return R.layout.fragment_hp_audio_ring_main;
    }

    @Override
    protected int initBR() {
        return BR.data;
    }

    @Override
    protected void initView(View root, Bundle savedInstanceState) {
        //初始化等待弹窗
        loadDialog = new BaseLoadProgressDialog(mContext, "下载中...");

        //创建广告控件
        AdUtils.getInstance().loadBannerAd(mContext, binding.bannerContainer);

        //标题列表适配器配置
        hpAudioRingTypeAdapter = new HpAudioRingTypeAdapter();
        binding.videoRingListRv1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.videoRingListRv1.setAdapter(hpAudioRingTypeAdapter);
        // Taps are refused until the JSON has arrived, because setDataList has nothing to parse
        // yet. The tapped index is also used as the index into the JSON array, so titles must stay
        // in the same order as the array's entries.
        hpAudioRingTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                //如果音频源数据未加载，提示并返回
                if (HpAudioRingUtil.jsonData.isEmpty()) {
                    ToastUtils.showShort("网络资源数据加载未完成，请稍等");
                    return;
                }
                //设置点击的标题背景
                hpAudioRingTypeAdapter.position = position;
                hpAudioRingTypeAdapter.notifyDataSetChanged();

                //设置音频列表数据
                setDataList(position);

                //重置播放器状态
                if (isPlay) {
                    isPlay = false;
                    setPlayState();
                }

            }
        });

        //音频列表适配器配置
        hpAudioRingListAdapter = new HpAudioRingListAdapter();
        binding.videoRingListRv2.setLayoutManager(new LinearLayoutManager(mContext));
        binding.videoRingListRv2.setAdapter(hpAudioRingListAdapter);
        hpAudioRingListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Tapping the row that is already selected stops playback and clears the
                // selection; tapping any other row selects it and plays it, replacing the current
                // clip, because setPlayState resets the player before loading the new URL.
                if (position == hpAudioRingListAdapter.position) {
                    hpAudioRingListAdapter.position = -1;
                    isPlay = false;
                } else {
                    hpAudioRingListAdapter.position = position;
                    //音频播放状态
                    isPlay = true;
                }
                //设置播放状态
                setPlayState();
                // Rebinding the same list redraws the rows so the highlight follows the adapter's
                // new position.
                hpAudioRingListAdapter.setNewData(mDataList1);
            }
        });

        //初始化标题列表
        initTypeData();

        //获取json数据
        new HttpService(HpAudioRingUtil.HTTPS_URL, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0x01) {
                    Bundle bundle = msg.getData();
                    String data = bundle.getString("msg");
                    initDataJson(data);
                }
            }
        }).start();

        // 0 is ignored; 1 opens extraction; 2 and 3 pass through MemberUtils before picking a
        // video or opening the recorder; 4 and 5 start the ringtone and edit flows.
        viewModel.getCurrentType().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == 0) return;
                switch (integer) {
                    case 1:
                        //提取音频
                        navigateTo(HpAudioExtractActivity.class);
                        break;
                    case 2:
                        //选择视频
                        MemberUtils.checkFuncEnableV2(mContext, String.valueOf(3), new MemberUtils.ActionInterface() {
                            @Override
                            public void actionListener() {
                                selectVideo();
                            }
                        });
                        break;
                    case 3:
                        //语音录制
                        MemberUtils.checkFuncEnableV2(mContext, String.valueOf(3), new MemberUtils.ActionInterface() {
                            @Override
                            public void actionListener() {
                                navigateTo(HpAudioRecordActivity.class);
                            }
                        });
                        break;
                    case 4:
                        //设置铃声
                        getPermission(1);
                        break;
                    case 5:
                        //编辑音频
                        getPermission(2);
                        break;
                }
                //判断播放器是否在播放状态，若是则停止播放
                if (isPlay && integer < 4) {
                    hpAudioRingListAdapter.position = -1;
                    hpAudioRingListAdapter.setNewData(mDataList1);
                    isPlay = false;
                    setPlayState();
                }
            }
        });
    }

    /**
     * Stores the action for DownFileThread before anything else. Action 1 goes to the ringtone
     * flow, which adds settings permissions; any other value asks only for media access and, once
     * granted and allowed by MemberUtils, shows the dialog and starts the download.
     */
    private void getPermission(int actionType) {
        this.actionType = actionType;
        if (actionType == 1) {
            //设置铃声
            setRingtonePermission();
        } else {
            List<String> permissions = new ArrayList<>();
            // Android 13 (API 33) and later use the per-media read permissions; older versions use
            // external storage read and write.
            if (Build.VERSION.SDK_INT >= 33) {
                permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
                permissions.add(Manifest.permission.READ_MEDIA_AUDIO);
            } else {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            AllowPermissionUseCase.requestWithPreviewDialogMulti(this, permissions, "组合", "请开启权限", () -> {
                //下载音频后编辑
                MemberUtils.checkFuncEnableV2(mContext, String.valueOf(3), new MemberUtils.ActionInterface() {
                    @Override
                    public void actionListener() {
                        loadDialog.show();
                        new DownFileThread().start();
                    }
                });
                return null;
            });


        }

    }

    //设置铃声
    public void setRingtonePermission() {
        List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 33) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
            permissions.add(Manifest.permission.READ_MEDIA_AUDIO);
        } else {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        AllowPermissionUseCase.requestWithPreviewDialogMulti(this, permissions, "组合", "请开启权限", () -> {
            // After media access, WRITE_SETTINGS and MODIFY_AUDIO_SETTINGS are requested through
            // PermissionX. If not all are granted the user is told and sent to the system
            // write-settings screen, and no download starts.
            PermissionX.init(this).permissions(Manifest.permission.WRITE_SETTINGS, Manifest.permission.MODIFY_AUDIO_SETTINGS).request(new RequestCallback() {
                @Override
                public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                    if (allGranted) {
                        MemberUtils.checkFuncEnableV2(mContext, String.valueOf(3), new MemberUtils.ActionInterface() {
                            @Override
                            public void actionListener() {
                                loadDialog.show();
                                new DownFileThread().start();
                            }
                        });
                    } else {
                        ToastUtils.showShort("设置文件权限被禁止，请开启权限，否则功能无法使用");
                        requestWriteSettings();
                    }
                }
            });
            return null;
        });

    }

    //        标签数据配置------------------------------------------------------------开始
    private void initTypeData() {
        // Arrays.asList gives a fixed-size list backed by typeName, so the strip always has
        // exactly its ten titles.
        mDataTypeList = Arrays.asList(typeName);
        hpAudioRingTypeAdapter.setNewData(mDataTypeList);
    }

    //        json数据处理------------------------------------------------------------开始
    private void initDataJson(String data) {
        // Keeping the text in the static HpAudioRingUtil field is what lets the title-click guard
        // see that data has loaded; category 0 is then shown at once.
        HpAudioRingUtil.jsonData = data;
        setDataList(0);
    }

    //        设置音频列表数据------------------------------------------------------------开始
    private void setDataList(int position) {
        // Expects a JSON array whose element at the given index holds a sub array of objects with
        // name, pic and audio_url strings. A JSONException from bad JSON, an index past the array
        // or a missing key is printed, and items parsed before it stay, so a bad entry cuts the
        // category short instead of emptying it.
        if (HpAudioRingUtil.jsonData.isEmpty()) return;
        mDataList1 = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(HpAudioRingUtil.jsonData);
            JSONObject jsonObject = jsonArray.getJSONObject(position);
            JSONArray jsonArray2 = jsonObject.getJSONArray("sub");
            for (int i = 0; i < jsonArray2.length(); i++) {
                JSONObject jsonObject2 = jsonArray2.getJSONObject(i);
                mDataList1.add(new HpAudioListEntity(jsonObject2.getString("name"), jsonObject2.getString("pic"), jsonObject2.getString("audio_url")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Clearing the selection and scrolling both the list and the outer scroll view to the top
        // keeps a row of the previous category from staying highlighted.
        hpAudioRingListAdapter.position = -1;
        hpAudioRingListAdapter.setNewData(mDataList1);
        binding.videoRingListRv2.scrollToPosition(0);
        binding.audioRingNs.scrollTo(0, 0);
    }

    //        选择视频------------------------------------------------------------开始
    private void selectVideo() {
        // Single-pick picker; 200 and 19901026 are passed to start, and onActivityResult only acts
        // when the returned resultCode equals 19901026.
        new ImagePicker.Builder().isSinglePick(true)
                // 是否可以选择gif图
                .setSelectGif(false)
                // 是否显示拍照
                .needCamera(false)
                //            是否显示多图选择选择时间筛选
                .showTime(true)
                //            设置选图模式
                .selectMode(102)
                //            传入视频的缓存地址
                .cachePath((Build.VERSION.SDK_INT == 29 ? this.mContext.getExternalFilesDir("") : Environment.getExternalStorageDirectory()) + "/strike/file/")
                .builder()
                .start(mContext, 200, 19901026);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hiding matters: playback stops and the highlight clears, and showing the fragment
        // again does not resume it.
        if (hidden) {
            //界面隐藏执行停止播放
            if (mediaPlayer == null) return;
            if (isPlay) {
                hpAudioRingListAdapter.position = -1;
                hpAudioRingListAdapter.setNewData(mDataList1);
                isPlay = false;
                setPlayState();
            }
        }
    }

    //    视频------------------------------------------------------------开始
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The check is on resultCode, matching the value given to the picker. When
        // AndroidQUtil.isAndroidQ() is true the item carries a content URI string, otherwise a
        // file path; both become a real path before the work leaves the main thread.
        if (resultCode == 19901026) {
            ArrayList<Media> list = data.getParcelableArrayListExtra("select_result");
            Uri fileUri;
            if (AndroidQUtil.isAndroidQ()) {
                fileUri = Uri.parse(list.get(0).fileUri);
            } else {
                fileUri = Uri.fromFile(new File(list.get(0).path));
            }
            String realFilePath = HpAudioRingUtil.getRealFilePath(mContext, fileUri);
            //提取耗时，放到子线程执行
            new Thread(() -> extractAudio(realFilePath)).start();
        }
    }

    //    提取音频
    private void extractAudio(String srcFilePath) {
        SplitMediaFile splitMediaFile = new SplitMediaFile();
        // The base name is the file name without its extension, e.g. /x/clip.mp4 gives clip, so
        // the output base becomes the Download directory plus clip.
        String outputFileName = srcFilePath.substring(srcFilePath.lastIndexOf("/") + 1, srcFilePath.lastIndexOf("."));
        String saveDir = Environment.getExternalStorageDirectory() + "/Download/";
        String outputFilePath = saveDir + outputFileName;
        splitMediaFile.split(srcFilePath, null, outputFilePath);
        FileUtils fileUtils = new FileUtils();
        // The code expects the splitter to have written the base path plus .mp3; existence is
        // checked with DIRECTORY_DOWNLOADS and the same name, and the editor route receives the
        // absolute path with .mp3 appended.
        boolean fileExist = fileUtils.isFileExist(Environment.DIRECTORY_DOWNLOADS + "/" + outputFileName + ".mp3");
        //判断是否转换成功
        if (fileExist) {
            ARouter.getInstance().build("/hpVideoRing/route/HpAudioEditMainActivity")
                    .withString("audioFilePath", outputFilePath + ".mp3")
                    .navigation();
        } else {
            ToastUtils.showShort("提取音频失败");
        }
    }

    //    音频播放---------------------------------------------------------开始
    private void setPlayState() {
        // Everything keys off isPlay and the adapter's selected index; when playing, the bar is
        // filled from mDataList1 at that index, so the index must be valid for the current list.
        if (isPlay) {
            //正在播放，开始执行
            binding.audioRingFloat.setVisibility(View.VISIBLE);
            binding.audioRingPerch.setVisibility(View.VISIBLE);
            int position = hpAudioRingListAdapter.position;
            Glide.with(mContext).load(mDataList1.get(position).getPic()).into(binding.floatChunkImg);
            binding.floatChunkTitle.setText(mDataList1.get(position).getName());
            if (mediaPlayer == null) mediaPlayer = new MediaPlayer();
            try {
                // Stopping and resetting returns the player to its idle state, which setDataSource
                // needs when a clip was loaded before. Preparation is asynchronous so the UI
                // thread does not wait on the stream, and onPrepared starts playback.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.reset();
                mediaPlayer.setDataSource(mDataList1.get(position).getUrl());
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        mediaPlayer.start();
                    }
                });
                // A clip that ends by itself goes down the same stop path as a manual toggle:
                // selection cleared, rows rebound, bar hidden and player reset.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        hpAudioRingListAdapter.position = -1;
                        hpAudioRingListAdapter.setNewData(mDataList1);
                        isPlay = false;
                        setPlayState();


                    }
                });
            } catch (IOException e) {
                // An IOException from setDataSource is only printed; isPlay stays true and the bar
                // stays shown.
                e.printStackTrace();
            }
        } else {
            //关闭播放
            binding.audioRingFloat.setVisibility(View.GONE);
            binding.audioRingPerch.setVisibility(View.GONE);
            // reset also cancels a preparation still running, so onPrepared does not start it.
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) mediaPlayer.stop();
                mediaPlayer.reset();
            }
        }
    }

    //    页面销毁---------------------------------------------------------开始
    @Override
    public void onDestroy() {
        // Releasing frees the player's native resources; the field still points to the released
        // player afterwards, so nothing may use it. The banner ad loaded in initView is destroyed
        // here too.
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
        }
        //广告关闭
        AdUtils.getInstance().destroyBannerAd();
    }

    //    下载资源---------------------------------------------------------开始
    class DownFileThread extends Thread {
        @Override
        public void run() {
            int position = hpAudioRingListAdapter.position;
            if (position == -1) {
                loadDialog.dismiss();
                return;
            }
            HttpDownloader httpDownloader = new HttpDownloader();
            String srcPath = mDataList1.get(position).getUrl();
            // Slashes and backslashes in the clip name become underscores, e.g. A/B is saved as
            // A_B.mp3 under Downloads, so a name cannot add directory levels.
            String filePath = mDataList1.get(position).getName().replace('/', '_').replace('\\', '_');
            int result = httpDownloader.downFile(
                    srcPath,
                    Environment.DIRECTORY_DOWNLOADS + "/",
                    filePath + ".mp3"
            );
            // The dialog closes before the result is checked, so it closes on success and failure
            // alike.
            loadDialog.dismiss();
            //判断是否下载成功
            if (result == -1) {
                ToastUtils.showShort("文件下载失败");
                return;
            }
            String saveName = Environment.getExternalStorageDirectory() + "/Download/" + filePath + ".mp3";
            //判断文件是否存在
            FileUtils fileUtils = new FileUtils();
            boolean fileExist = fileUtils.isFileExist(Environment.DIRECTORY_DOWNLOADS + "/" + filePath + ".mp3");
            if (fileExist) {
                // For a ringtone the file goes straight to setRingtone on this worker thread. For
                // editing, stopping the preview is posted to the UI thread because it touches
                // views and the player, while navigation to the editor is issued from here without
                // waiting for that.
                if (actionType == 1) setRingtone(saveName);
                else if (actionType == 2) {
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //停止播放
                            hpAudioRingListAdapter.position = -1;
                            hpAudioRingListAdapter.setNewData(mDataList1);
                            isPlay = false;
                            setPlayState();
                        }
                    });
                    ARouter.getInstance().build("/hpVideoRing/route/HpAudioEditMainActivity")
                            .withString("audioFilePath", saveName)
                            .navigation();
                }
            } else ToastUtils.showShort("文件下载失败");
        }
    }

//    设置铃声--------------------------------------------------------------开始

    /**
     * 设置铃声
     *
     * @param musicPath 音频文件路径
     */
    public void setRingtone(String musicPath) {
        // Without the write-settings grant it only opens the settings screen, and the user has to
        // start the action again. With it, Android 10 (API 29) and later copy the file into
        // MediaStore, and older versions register the file path directly.
        File file = new File(musicPath);
        if (!Settings.System.canWrite(mContext)) {
            requestWriteSettings();
        } else {
            if (Build.VERSION.SDK_INT >= 29) {
                setRingtoneAndroidQ(file);
            } else {
                setRingtone(mContext, RingtoneManager.TYPE_RINGTONE, musicPath, "wtete");
            }

        }
    }

    /**
     * 申请WRITE_SETTINGS权限
     */
    public void requestWriteSettings() {
        // The package URI, package: plus this app's package name, opens the settings page for this
        // app alone.
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        intent.setData(Uri.parse("package:" + mContext.getPackageName()));
        startActivity(intent);
    }

    /**
     * Inserts a new audio row flagged only as ringtone, copies the file's bytes into it through
     * the content resolver, and makes that row the default ringtone. The MIME type comes from the
     * extension, e.g. song.mp3 gives audio/mp3.
     */
    private void setRingtoneAndroidQ(File mFile) {
        Log.d("test", "---setRingtoneAndroidQ---");
        String extension = mFile.getName().substring(mFile.getName().lastIndexOf(".") + 1);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, mFile.getName());//文件名
        //视频mime格式：video/mp4  音频：audio/mp3
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/" + extension);
        values.put(MediaStore.MediaColumns.TITLE, mFile.getName());//标题
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);//音频作为铃声
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
        values.put(MediaStore.Audio.Media.IS_ALARM, false);
        values.put(MediaStore.Audio.Media.IS_MUSIC, false);
        ContentResolver cr = mContext.getContentResolver();
        Uri insertUri = MediaStore.Audio.Media.getContentUriForPath(mFile.getAbsolutePath());
        Uri newUri = mContext.getContentResolver().insert(insertUri, values);
        getFilePathFromContentUri(newUri, mContext.getContentResolver());

        // The copy runs in 1 KB chunks only when the insert returned a row and the resolver opened
        // a stream; IO errors are printed, and the method still goes on to set the default and
        // show completion.
        if (newUri != null) {
            try {
                OutputStream os = cr.openOutputStream(newUri);
                if (os != null) {
                    byte[] buffer = new byte[1024];
                    FileInputStream is = new FileInputStream(mFile);
                    int len = 0;
                    while ((len = is.read(buffer)) != -1) {
                        os.write(buffer, 0, len);
                    }
                    is.close();
                    os.close();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        RingtoneManager
                .setActualDefaultRingtoneUri(mContext, RingtoneManager.TYPE_RINGTONE, newUri);
        //设置完成
        ToastUtils.showShort("铃声设置完成");
    }

    /**
     * Registers the file by its absolute DATA path, flagged as ringtone, notification, alarm and
     * music, after deleting any row already holding that path. The current defaults of all three
     * types are read first; then the requested type, and any type whose old default pointed at the
     * deleted row, move to the new row, and the rest are written back unchanged.
     */
    public void setRingtone(Context context, int type, String path, String songName) {
        // 要修改铃声的类型
        Uri oldRingtoneUri = RingtoneManager.getActualDefaultRingtoneUri(context,
                RingtoneManager.TYPE_RINGTONE);
        Uri oldNotificationUri = RingtoneManager.getActualDefaultRingtoneUri(
                context, RingtoneManager.TYPE_NOTIFICATION);
        Uri oldAlarmUri = RingtoneManager.getActualDefaultRingtoneUri(context,
                RingtoneManager.TYPE_ALARM);

        // 获取ringtone文件来源file类型
        File file = new File(path);

        String extension = file.getName().substring(file.getName().lastIndexOf(".") + 1);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath()); // 文件来源路径
        values.put(MediaStore.MediaColumns.TITLE, file.getName()); // ringtone名
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/" + extension);
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true); // is a
        // ringtone
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true); // is a
        // notification
        values.put(MediaStore.Audio.Media.IS_ALARM, true); // is a alarm
        values.put(MediaStore.Audio.Media.IS_MUSIC, true);
        // 根据文件路径path,获取Uri
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
        // id stays empty when no earlier row matched the path.
        String id = "";
        Cursor cursor;
        Uri newUri = null;
        // Any exception from the query, delete or insert is printed and leaves newUri null, so no
        // default changes and no message is shown.
        try { // 先清空原来的记录
            cursor = context.getContentResolver().query(uri, null,
                    MediaStore.MediaColumns.DATA + "=" + "?",
                    new String[]{path}, null);
            if (cursor.moveToFirst()) {
                id = cursor
                        .getString(cursor
                                .getColumnIndex(MediaStore.MediaColumns._ID));
            }
            cursor.close();
            // 删除数据
            context.getContentResolver().delete(uri,
                    MediaStore.MediaColumns.DATA + "=?",
                    new String[]{file.getAbsolutePath()});
            // 插入数据
            newUri = context.getContentResolver().insert(uri, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getFilePathFromContentUri(newUri, mContext.getContentResolver());
        if (newUri != null) {
            // A null old default gives an empty string, so it matches an empty id: with no earlier
            // row and no alarm default, the alarm also moves to newUri. Likewise an old
            // notification URI ending in 42 with deleted row _ID 42 moves notification to newUri.
            String oldRingtoneString = (oldRingtoneUri != null) ? oldRingtoneUri
                    .getLastPathSegment() : "";
            String oldNotificationString = (oldNotificationUri != null) ? oldNotificationUri
                    .getLastPathSegment() : "";
            String oldAlarmString = (oldAlarmUri != null) ? oldAlarmUri
                    .getLastPathSegment() : "";
            Uri defaultRingtoneUri = (type == RingtoneManager.TYPE_RINGTONE || oldRingtoneString
                    .equals(id)) ? newUri : oldRingtoneUri;
            Uri defaultNotificationUri = (type == RingtoneManager.TYPE_NOTIFICATION || oldNotificationString
                    .equals(id)) ? newUri : oldNotificationUri;
            Uri defaultAlarmUri = (type == RingtoneManager.TYPE_ALARM || oldAlarmString
                    .equals(id)) ? newUri : oldAlarmUri;
            RingtoneManager.setActualDefaultRingtoneUri(context,
                    RingtoneManager.TYPE_RINGTONE, defaultRingtoneUri);
            RingtoneManager.setActualDefaultRingtoneUri(context,
                    RingtoneManager.TYPE_NOTIFICATION, defaultNotificationUri);
            RingtoneManager.setActualDefaultRingtoneUri(context,
                    RingtoneManager.TYPE_ALARM, defaultAlarmUri);
            // Only the requested type is reported; the caller in this class passes TYPE_RINGTONE.
            switch (type) {
                case RingtoneManager.TYPE_RINGTONE:
                    ToastUtils.showShort("设置来电铃声成功！");
                    break;
                case RingtoneManager.TYPE_NOTIFICATION:
                    ToastUtils.showShort("设置通知铃声成功！");
                    break;
                case RingtoneManager.TYPE_ALARM:
                    ToastUtils.showShort("设置闹钟铃声成功！");
                    break;
            }
        }
    }

    //根据内容Uri查询对应的文件路径
    private String getFilePathFromContentUri(Uri contentUri, ContentResolver contentResolver) {
        // Returns null for a null URI or a null cursor; otherwise the DATA value of the cursor's
        // first row.
        if (contentUri == null) return null;
        String filePath;
        String[] filePathColumn = {MediaStore.MediaColumns.DATA};
        Cursor cursor = contentResolver.query(contentUri, filePathColumn, null, null, null);
        if (cursor == null) return null;
        cursor.moveToFirst();
        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
        filePath = cursor.getString(columnIndex);
        cursor.close();
        return filePath;
    }

}
