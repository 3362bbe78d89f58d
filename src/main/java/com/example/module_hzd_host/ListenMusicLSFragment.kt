/*
 * Shows a list of audio clips parsed from JSON fetched over HTTP, previews a tapped clip through
 * one shared MediaPlayer, and downloads a chosen clip either to set it as the call ringtone or to
 * open it in an audio editor. initView starts the fetch, and its handler stores the JSON and
 * builds the list from the first group. The view model's currentType then picks the action. Each
 * download action records actionType, asks for permissions, waits for
 * MemberUtils.checkFuncEnableV2 with "3" to call back, and starts DownFileThread, which saves the
 * clip at mPosition under Download/ and branches on actionType. Preview state lives in isPlay and
 * mPosition, and setPlayState is the one place that starts or stops playback, so taps, pause, hide
 * and clip completion all go through it.
 */
package com.example.module_hzd_host

import android.Manifest
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.annotation.RequiresApi
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.example.module_hp_audio_ring.entity.HpAudioListEntity
import com.example.module_hp_audio_ring.utils.HpAudioRingUtil
import com.example.module_hzd_host.activity.LingShengMoreActivity
import com.example.module_hzd_host.databinding.FragmentListenMusicLsBinding
import com.example.module_hzd_host.databinding.ItemMusicStyle1Binding
import com.example.module_ui_compose.adapter.BindViewAdapterConfig
import com.example.module_ui_compose.adapter.DefaultDiffCallback
import com.example.module_ui_compose.adapter.bindAdapter
import com.example.module_ui_compose.widget.GlideRoundTransform
import com.torvato.lib_ad.AdUtils
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.member.MemberUtils
import com.torvato.lib_base.service.HttpService
import com.torvato.lib_base.utils.BaseLoadProgressDialog
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase
import com.torvato.lib_base.viewModel.BaseViewModel
import com.jtkj.common.utils.down.FileUtils
import com.jtkj.common.utils.down.HttpDownloader
import com.permissionx.guolindev.PermissionX
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import org.json.JSONArray
import org.json.JSONException

class ListenMusicLSFragment :
    BaseMvvmFragment<FragmentListenMusicLsBinding, BaseViewModel>() {
    /**
     * Shown just before a DownFileThread starts and dismissed by that thread once downFile
     * returns, whether the download worked or not.
     */
    private var loadDialog: BaseLoadProgressDialog? = null
    /**
     * One player reused for every preview. setPlayState creates it on first use, and only
     * onDestroy releases it.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Whether a preview should be playing. Callers set it before calling setPlayState, which reads
     * it to choose between starting and stopping.
     */
    private var isPlay = false
    /**
     * Row of the last tapped item. It starts at 0, so an action before any tap downloads the first
     * clip.
     */
    private var mPosition = 0
    /**
     * Clips of the group now shown. setDataList rebuilds it, and setPlayState and DownFileThread
     * read it by index.
     */
    private var mDataList1: List<HpAudioListEntity>? = null
    /**
     * 1 means set the call ringtone and 2 means open the audio editor. getPermission writes it,
     * and DownFileThread reads it only after the download ends.
     */
    private var actionType: Int = 0


    override fun initLayout(): Int {
        return R.layout.fragment_listen_music_ls
    }

    override fun initBR(): Int {
        return BR.data
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        AdUtils.getInstance().loadBannerAd(mContext, binding.bannerContainer)
        loadDialog = BaseLoadProgressDialog(mContext, "下载中...")
        // The handler runs on the main looper, so initDataJson may touch views. Only what == 1
        // with a non-null "msg" string is acted on, and other messages are ignored.
        HttpService(HpAudioRingUtil.HTTPS_URL, object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    1 -> {
                        val objString = msg.data.getString("msg")
                        if (objString != null) {
                            this@ListenMusicLSFragment.initDataJson(objString)
                        }
                    }
                }
            }
        }).start()

        // Maps 1 to setting the call ringtone, 2 to editing the clip and 3 to opening
        // LingShengMoreActivity. Other values do nothing.
        viewModel.currentType.observe(this) { type ->
            when (type) {
                1 -> {
                    //设置来电铃声
                    getPermission(1)
                }
                2 -> {
                    getPermission(2)
                }

                3 -> {
                    navigateTo(LingShengMoreActivity::class.java)
                }
            }
        }

    }

    /**
     * actionType is set before any asynchronous permission step because DownFileThread reads it
     * later. Type 1 goes through setRingtonePermission, which also asks for the settings
     * permissions. Any other type asks only for media access on SDK 33 and above, or for storage
     * access below that.
     */
    private fun getPermission(type: Int) {
        actionType = type
        if (type == 1) {
            //来电铃声
            setRingtonePermission()
            return
        } else
            AllowPermissionUseCase.requestWithPreviewDialogMulti(
                this,
                mutableListOf<String>().apply {
                    if (Build.VERSION.SDK_INT >= 33) {
                        add(Manifest.permission.READ_MEDIA_IMAGES)
                        add(Manifest.permission.READ_MEDIA_VIDEO)
                        add(Manifest.permission.READ_MEDIA_AUDIO)
                    } else {
                        add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        add(Manifest.permission.READ_EXTERNAL_STORAGE)
                    }
                },
                "组合",
                "请开启权限"
            ) {
                // The download starts only from this callback. The dialog is shown first so that
                // the thread can dismiss it.
                MemberUtils.checkFuncEnableV2(mContext, "3") {
                    loadDialog?.show()
                    DownFileThread().start()
                }
            }
    }


    /**
     * The raw JSON is kept in HpAudioRingUtil.jsonData so setDataList can parse it again, and then
     * group 0 is shown.
     */
    private fun initDataJson(objString: String) {
        HpAudioRingUtil.jsonData = objString
        setDataList(0)
    }

    /**
     * Expects jsonData to be an array of objects whose "sub" array holds items with "name", "pic"
     * and "audio_url". An empty string returns early and leaves the current list and adapter
     * unchanged.
     */
    private fun setDataList(index: Int) {
        if (HpAudioRingUtil.jsonData.length == 0) {
            return
        }
        try {
            // A fresh list is made before parsing. On a JSONException the adapter gets whatever
            // was parsed so far, for example two entries if the third item lacks "pic". An index
            // past the end of the array throws JSONException too, which gives an empty list.
            mDataList1 = ArrayList<HpAudioListEntity>()


            val obj =
                JSONArray(HpAudioRingUtil.jsonData).getJSONObject(index)
            val list = obj.getJSONArray("sub")

            for (i in 0 until list.length()) {
                val infoObj = list.getJSONObject(i)
                (mDataList1 as ArrayList<HpAudioListEntity>).add(
                    HpAudioListEntity(
                        infoObj.getString("name"),
                        infoObj.getString("pic"),
                        infoObj.getString("audio_url")
                    )
                )
            }


        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The adapter is bound after the try block, so it is rebound even when parsing fails.
        binding.rvList.bindAdapter<HpAudioListEntity, ItemMusicStyle1Binding>(
            dataList=mDataList1?.toMutableList(),
            config = BindViewAdapterConfig<HpAudioListEntity, ItemMusicStyle1Binding>().apply {
                onBindView { itemHolder, itemData, itemPosition ->
                    Glide.with(itemHolder.ivPic.context)
                        .load(itemData.pic)
                        .transform(GlideRoundTransform(requireContext()))
                        .into(itemHolder.ivPic)
                    itemHolder.tvTitle.text = itemData.name
                }
                onItemClick { itemHolder, itemData, itemPosition ->
                    // 点正在试听的行停止，点其他行改播该行
                    isPlay = !isPlay || itemPosition != mPosition
                    // This is updated after isPlay is computed, because that comparison needs the
                    // row that was tapped before.
                    mPosition = itemPosition
                    setPlayState(itemPosition)
                }
            },
            diffCallback = DefaultDiffCallback<HpAudioListEntity>()
        )

    }


    /**
     * Runs the download off the main thread. It reads mDataList1, mPosition and actionType as they
     * are when run executes.
     */
    inner class DownFileThread : Thread() {
        override fun run() {
            if (mPosition == -1) {
                loadDialog?.dismiss()
                return
            }
            val httpDownloader = HttpDownloader()
            // File(...).name keeps only the last path segment, so a clip named "a/b" is saved as
            // "b.mp3".
            val fileName = File(mDataList1?.get(mPosition)?.name + ".mp3").name
            val result = httpDownloader.downFile(
                mDataList1?.get(mPosition)?.url,
                "Download/", fileName
            )
            loadDialog?.dismiss()
            // downFile returning -1 counts as failure. Any other value goes on to the existence
            // check.
            if (result == -1) {
                ToastUtils.showShort("文件下载失败")
                return
            }
            // filePath joins the external storage root with the same relative "Download/" name
            // used for the download and the existence check.
            val sdpath = Environment.getExternalStorageDirectory().toString()
            val filePath =
                sdpath + "/Download/" + fileName
            val isExist: Boolean = FileUtils().isFileExist(
                "Download/" + fileName
            )
            if (isExist) {
                // Type 1 sets the ringtone from this worker thread. Type 2 stops the preview and
                // then opens the editor route, passing the file path.
                if (actionType == 1) {
                    setRingtone(filePath)
                } else if (actionType == 2) {
                    // Player and view changes run on the UI thread. isPlay = false makes
                    // setPlayState take its stop branch.
                    mContext.runOnUiThread {
                        isPlay = false
                        setPlayState(mPosition)
                    }
                    ARouter.getInstance().build("/hpVideoRing/route/HpAudioEditMainActivity")
                        .withString("audioFilePath", filePath)
                        .navigation()
                }
            } else {
                ToastUtils.showShort("文件下载失败")
            }
        }
    }


    /**
     * Starting shows the floating bar with the row's picture and name and reuses the player. It
     * stops any clip that is playing, resets, sets the clip URL as the source and prepares
     * asynchronously, and the prepared listener starts playback. Stopping hides the bar.
     */
    private fun setPlayState(pos: Int) {
        if (isPlay) {
            binding.audioRingFloat.visibility = View.VISIBLE
            Glide.with(mContext).load(mDataList1!![pos].pic).into(binding.floatChunkImg)


            binding.floatChunkTitle.text = mDataList1!![pos].name

            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer()
            }
            try {
                if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                    mediaPlayer!!.stop()
                }
                // reset returns the player to the idle state, which setDataSource needs after an
                // earlier clip has been loaded.
                mediaPlayer?.reset()
                //设置声音文件
                mediaPlayer?.setDataSource(mDataList1!![pos].url)
                //开始预加载音频 防止造成主线程阻塞
                mediaPlayer?.prepareAsync()
                //设置一旦准备完成的监听,用于设置当加载完成后播放
                mediaPlayer?.setOnPreparedListener { mediaPlayer?.start() }
                //设置监听播放完成
                mediaPlayer?.setOnCompletionListener {
                    // When a clip ends, the same stop branch runs. It hides the bar and resets the
                    // player for the next tap.
                    isPlay = false
                    setPlayState(pos)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

        } else {
            binding.audioRingFloat.visibility = View.GONE
            // A playing player is stopped; reset also cancels a preparation still running.
            mediaPlayer?.let {
                if (it.isPlaying) {
                    it.stop()
                }
                it.reset()
            }

        }
    }


    //在进行下一项功能前需要判断权限，同时还需要带各种分支去处理，包括再次请求权限的，跳转弹窗，以及续跑功能的处理
    fun setRingtonePermission() {
        // Works in two stages: first media or storage access, then WRITE_SETTINGS and
        // MODIFY_AUDIO_SETTINGS through PermissionX. Only when every permission in the second
        // stage is granted does the "3" check run and the download start. Otherwise a toast is
        // shown and the system write-settings screen opens.
        AllowPermissionUseCase.requestWithPreviewDialogMulti(
            this,
            mutableListOf<String>().apply {
                if (Build.VERSION.SDK_INT >= 33) {
                    add(Manifest.permission.READ_MEDIA_IMAGES)
                    add(Manifest.permission.READ_MEDIA_VIDEO)
                    add(Manifest.permission.READ_MEDIA_AUDIO)
                } else {
                    add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    add(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
            },
            "组合",
            "请开启权限"
        ) {
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.WRITE_SETTINGS,
                    Manifest.permission.MODIFY_AUDIO_SETTINGS,
                )
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        MemberUtils.checkFuncEnableV2(mContext, "3") {
                            loadDialog?.show()

                            DownFileThread().start()
                        }
                    } else {
                        ToastUtils.showShort("设置文件权限被禁止，请开启权限，否则功能无法使用")
                        requestWriteSettings()
                    }
                }
        }

    }

    fun requestWriteSettings() {
        // Opens the system screen where the user allows this package, named by a package: URI, to
        // modify system settings.
        val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
        intent.data = Uri.parse("package:" + mContext.packageName)
        startActivity(intent)
    }

    /**
     * When the app cannot write system settings, this opens that screen and returns without
     * changes. From Android Q the file's bytes are copied into a new MediaStore row. Earlier
     * versions register the file path directly.
     */
    fun setRingtone(audioPath: String) {
        val file = File(audioPath)
        // 没有修改系统设置的权限时先跳转系统界面授权
        if (!Settings.System.canWrite(mContext)) {
            requestWriteSettings()
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setRingtoneAndroidQ(file)
        } else {
            setRingtone(
                mContext,
                RingtoneManager.TYPE_RINGTONE,
                audioPath,
                "wtete"
            )
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun setRingtoneAndroidQ(ringtoneFile: File) {
        Log.d("test", "---setRingtoneAndroidQ---")
        // The MIME type is built from the extension, so "a.mp3" gives "audio/mp3".
        val format = ringtoneFile.name.substring(ringtoneFile.name.lastIndexOf(".") + 1)
        // The new row is flagged only as a ringtone, not as notification, alarm or music.
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, ringtoneFile.name)
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/$format")
        values.put(MediaStore.Audio.AudioColumns.TITLE, ringtoneFile.name)
        values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true)
        values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, false)
        values.put(MediaStore.Audio.AudioColumns.IS_ALARM, false)
        values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, false)
        val contentResolver = mContext.contentResolver
        val dstUri = MediaStore.Audio.Media.getContentUriForPath(ringtoneFile.absolutePath)
        // The insert gives the content URI of the new row. The file's bytes are written into it
        // next, and only after that is it made the default ringtone.
        val newDstUri = mContext.contentResolver.insert(dstUri!!, values)
        getFilePathFromContentUri(newDstUri!!, mContext.contentResolver)
        try {
            // Bytes are copied in 1024-byte chunks until read returns -1. A missing file or an I/O
            // error is logged, and the default ringtone is still pointed at the new row.
            val os = contentResolver.openOutputStream(newDstUri)
            os?.run {
                val `is` = FileInputStream(ringtoneFile)
                val buffer = ByteArray(1024)
                var len: Int
                while (`is`.read(buffer).also { len = it } != -1) {
                    os.write(buffer, 0, len)
                }
                `is`.close()
                os.close()
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        //设置铃声
        RingtoneManager.setActualDefaultRingtoneUri(
            mContext,
            RingtoneManager.TYPE_RINGTONE,
            newDstUri
        )
        ToastUtils.showShort("铃声设置完成")
    }

    /**
     * Queries only the DATA column of the given row and returns its value from the cursor's first
     * row.
     */
    private fun getFilePathFromContentUri(
        contentUri: Uri,
        contentResolver: ContentResolver
    ): String {
        val filePath: String
        val filePathColumn = arrayOf(MediaStore.Audio.AudioColumns.DATA)
        val cursor = contentResolver.query(contentUri, filePathColumn, null, null, null)
        cursor!!.moveToFirst()
        val columnIndex = cursor.getColumnIndex(filePathColumn[0])
        filePath = cursor.getString(columnIndex)
        cursor.close()
        return filePath
    }

    /**
     * Registers the file at path in MediaStore as ringtone, notification, alarm and music,
     * replacing any row that has the same DATA value, and makes the new row the default for type.
     * A default of another kind also moves to the new row when its URI's last segment equals the
     * _ID of the replaced row.
     */
    fun setRingtone(context: Context, type: Int, path: String, title: String) {
        // All three defaults are read before the delete below, so ones that pointed at the old row
        // can be repointed.
        val oldRingtoneUri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE)
        val oldNotificationUri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION)
        val oldAlarmUri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM)
        val file = File(path)
        val format = file.name.substring(file.name.lastIndexOf(".") + 1)
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DATA, file.absolutePath)
        values.put(MediaStore.MediaColumns.TITLE, file.name)
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/$format")
        values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true)
        values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, true)
        values.put(MediaStore.Audio.AudioColumns.IS_ALARM, true)
        values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, true)
        var newUri: Uri? = null
        val uri = MediaStore.Audio.Media.getContentUriForPath(file.absolutePath)
        var id: String
        try {
            val whereClause = MediaStore.MediaColumns.DATA + "=?"
            val cursor: Cursor = context.contentResolver.query(
                uri!!, null, whereClause, arrayOf(path), null
            )!!
            if (cursor.moveToFirst()) {
                val uriIdIndex: Int = cursor.getColumnIndex(MediaStore.MediaColumns._ID)
                // id is the _ID of any earlier MediaStore row for this path, or "" when there
                // is none.
                id = cursor.getString(uriIdIndex)
            } else {
                id = ""
            }
            cursor.close()
            try {
                // Deleting first leaves at most one row for this path, and the insert that follows
                // gives it a new _ID.
                context.contentResolver.delete(
                    uri,
                    MediaStore.MediaColumns.DATA + "=?",
                    arrayOf(file.absolutePath)
                )
                newUri = context.contentResolver.insert(uri, values)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        } catch (e: java.lang.Exception) {
            // When the lookup throws, no earlier row is known, so id falls back to "".
            id = ""
            e.printStackTrace()
        }
        newUri!!
        getFilePathFromContentUri(newUri, mContext.contentResolver)
        // A missing default becomes "", and that equals id when no earlier row was found, so such
        // a default is also set to the new row.
        val oldRingtoneString = if (oldRingtoneUri != null) oldRingtoneUri.lastPathSegment else ""
        val oldNotificationString = if (oldNotificationUri != null) oldNotificationUri.lastPathSegment else ""
        val oldAlarmString = if (oldAlarmUri != null) oldAlarmUri.lastPathSegment else ""
        // Example: type is TYPE_RINGTONE, the old alarm URI ends in 57 and the replaced row had
        // _ID 57. Ringtone and alarm both get newUri, while notification keeps its old URI.
        val defaultRingtoneUri = if (type == RingtoneManager.TYPE_RINGTONE || oldRingtoneString == id) newUri else oldRingtoneUri
        val defaultNotificationUri =
            if (type == RingtoneManager.TYPE_NOTIFICATION || oldNotificationString == id) newUri else oldNotificationUri
        val defaultAlarmUri = if (type == RingtoneManager.TYPE_ALARM || oldAlarmString == id) newUri else oldAlarmUri
        // All three defaults are written, including the ones that keep their old URI.
        RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, defaultRingtoneUri)
        RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION, defaultNotificationUri)
        RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM, defaultAlarmUri)
        when (type) {
            RingtoneManager.TYPE_RINGTONE -> ToastUtils.showShort("设置来电铃声成功！")
            RingtoneManager.TYPE_NOTIFICATION -> ToastUtils.showShort("设置通知铃声成功！")
            RingtoneManager.TYPE_ALARM -> ToastUtils.showShort("设置闹钟铃声成功！")
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding the fragment stops the preview and keeps the player for reuse. The null check
        // skips this before any preview has run.
        if (hidden) {
            if (mediaPlayer != null) {
                isPlay = false
                setPlayState(mPosition)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Runs the same stop path on every pause, so audio does not keep playing while the
        // fragment is paused.
        if (mediaPlayer != null) {
            isPlay = false
            setPlayState(mPosition)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The reference is cleared after release, so a later setPlayState would create a new
        // player. The banner loaded in initView is destroyed here too.
        mediaPlayer?.release()
        mediaPlayer = null
        AdUtils.getInstance().destroyBannerAd()
    }
}
