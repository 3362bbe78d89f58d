/*
 * Shows a recognised song and plays it. HttpService fetches JSON off the main thread and posts
 * message 1 with the body under "msg" to a main-thread handler. initDataJson stores the body, and
 * setDataList parses one random category's "sub" array into songs and picks one at random.
 * updateUI shows the song's name and cover, and play() resets the single MediaPlayer and prepares
 * it asynchronously. MusicThread polls the playback position every 100 ms and passes it as the
 * message code to handler, which moves the seekbar and the elapsed time. onDestroy sets the player
 * to null so the thread exits, waits for it, then releases the player.
 */
package com.example.module_hzd_distinguish.activity

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.SeekBar
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.example.module_hp_audio_ring.entity.HpAudioListEntity
import com.example.module_hp_audio_ring.utils.HpAudioRingUtil
import com.example.module_hzd_distinguish.R
import com.example.module_hzd_distinguish.databinding.ActivityDistinguishSuccessBinding
import com.example.module_ui_compose.adapter.hide
import com.example.module_ui_compose.widget.GlideRoundTransform
import com.torvato.lib_base.activity.BaseMvvmActivity
import com.torvato.lib_base.member.MemberUtils
import com.torvato.lib_base.service.HttpService
import com.torvato.lib_base.utils.BaseUtils
import com.torvato.lib_base.viewModel.BaseViewModel
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import org.json.JSONArray
import org.json.JSONException

class DistinguishSuccessActivity : BaseMvvmActivity<ActivityDistinguishSuccessBinding, BaseViewModel>() {
    /**
     * Songs of the chosen category: null until JSON arrives, and empty or partial after a parse
     * failure; the turn buttons pick from it.
     */
    private var mDataList1: MutableList<HpAudioListEntity>?=null
    /**
     * Song currently shown; the end-of-track branches replay it.
     */
    private var mSong : HpAudioListEntity? = null
    @Volatile private var mediaPlayer: MediaPlayer? = null //进度线程读取，置空须对其可见
    private var thread: Thread? = null
    /**
     * Shared by the play button, the prepare listener and the end-of-track branches; the prepare
     * listener starts playback only while it is true.
     */
    private var isPlay = true //判断播放/暂停键
    /**
     * msg.what carries the position in milliseconds sent by MusicThread; returning false lets
     * normal message handling go on as well.
     */
    private val handler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
        //更新进度条
        binding.seekbar.progress= msg.what
        //把回调的消息(其实就是进度信息)重新格式化一下,然后显示出来
        binding.tvIndex.text= formatTime(msg.what)
        false
    })
    override fun initLayout(): Int {
        return R.layout.activity_distinguish_success
    }

    override fun initBR(): Int {
        return 0
    }


    override fun initView() {
        BaseUtils.setStatusBarLucency(this)
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Only message code 1 with a non-null "msg" string is parsed; any other message is
        // ignored.
        val jsonHandler: Handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == 1) {
                    val str = msg.data.getString("msg")
                    if (str!=null)
                    {
                        initDataJson(str)
                    }
                }
            }

        }
        HttpService(HpAudioRingUtil.HTTPS_URL, jsonHandler).start()//启动联网获取json的线程
        // One player is created per activity, and play() reuses it through reset().
        mediaPlayer = MediaPlayer()
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            //拖动进度条
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    mediaPlayer?.seekTo(progress) //从进度条拖动时，用户手动改变播放进度.不能忘加上判断调用，不然读不回进度
                } else {
                    if (progress == mediaPlayer?.duration) { //正常播放完成进度和播放时长是一样的时候
                        // Restarting the same song makes a finished track loop.
                        mSong?.let {song->
                            song.url?.let {
                                play(it)
                            }
                        }
                        isPlay = true
                        binding.ivPlay.setImageResource(R.mipmap.a_shibiejg_ban_3)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (seekBar.progress == mediaPlayer?.duration) { //用户拖动到最后进度和播放时长是一样的时候
                    mSong?.let {song->
                        song.url?.let {
                            play(it)
                        }
                    }
                    isPlay = true
                    binding.ivPlay.setImageResource(R.mipmap.a_shibiejg_ban_3)
                }
            }
        })
        binding.ivPlay.setOnClickListener {//播放暂停键
            // Pausing before preparation completes also stops the prepare listener from starting
            // the track.
            isPlay = !isPlay
            if (isPlay) {
                binding.ivPlay.setImageResource(R.mipmap.a_shibiejg_ban_3)
                mediaPlayer?.start()
            } else {
                binding.ivPlay.setImageResource(R.mipmap.a_shibiejg2_ban_6)
                mediaPlayer?.pause()
            }
        }
        binding.tvZhun.setOnClickListener {
            ToastUtils.showShort("反馈成功，谢谢您的参与~")
            binding.clFk.hide()
        }
        binding.tvBuZhun.setOnClickListener {
            ToastUtils.showShort("反馈成功，谢谢您的参与~")
            binding.clFk.hide()
        }
        binding.ivTurnLeft.setOnClickListener {
            // Both turn buttons use the same membership check and swap in a random song from the
            // current category; updateUI then starts it playing.
            MemberUtils.checkFuncEnableV2(this,"moduleUserFunc1Activity"){
                // A random pick from the current category; an empty list gives no song.
                mSong = mDataList1?.shuffled()?.firstOrNull()
                updateUI(mSong?.name,mSong?.pic,mSong?.url)
            }
        }
        binding.ivTurnRight.setOnClickListener {
            MemberUtils.checkFuncEnableV2(this,"moduleUserFunc1Activity"){
                mSong = mDataList1?.shuffled()?.lastOrNull()
                updateUI(mSong?.name,mSong?.pic,mSong?.url)
            }
        }
    }


    /**
     * json文件内容解析
     *
     * @param str 接口返回的json
     */
    private fun initDataJson(str: String) {
        // The shared HpAudioRingUtil.jsonData is what setDataList reads back.
        HpAudioRingUtil.jsonData = str
        // Picks a random category index from 0 to 9. Parsing throws JSONException unless the array
        // has at least i + 1 entries, and the list is then left empty.
        setDataList((0..9).shuffled().first())
    }

    /**
     * 解析指定分类下的音乐数据，并随机播放其中一首
     *
     * @param i 分类下标
     */
    private fun setDataList(i: Int) {
        // Without JSON the method returns early, so any earlier list and song stay as they are.
        if (HpAudioRingUtil.jsonData.isEmpty()) return
        // A new list replaces the old one before parsing, so entries from an earlier category
        // never mix in.
        mDataList1 = mutableListOf()
        try {
            val jsonArray = JSONArray(HpAudioRingUtil.jsonData)
                .getJSONObject(i)
                .getJSONArray("sub")

            // Each entry needs name, pic and audio_url strings; a missing key throws and ends the
            // loop, keeping the songs already added.
            for (j in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(j)
                mDataList1?.add(
                    HpAudioListEntity (
                        jsonObject.getString("name"),
                        jsonObject.getString("pic"),
                        jsonObject.getString("audio_url")
                    )
                )
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        //界面UI
        //设置专辑封面

        mSong = mDataList1?.shuffled()?.lastOrNull()
        // With an empty list mSong is null, so the name and cover are cleared and nothing plays.
        updateUI(mSong?.name,mSong?.pic,mSong?.url)
    }
    /**
     * 显示歌名、封面并播放歌曲
     *
     * @param songName 歌名
     * @param songPic 封面地址
     * @param songUrl 音频地址
     */
    private fun updateUI(songName:String?,songPic:String?,songUrl:String?) {
        //设置文字
        binding.tvName.text = songName
        Glide.with(binding.ivIconMusic.context)
            .load(songPic)
            .transform(GlideRoundTransform(this, 200))
            .into(binding.ivIconMusic)
        //播放音乐
        songUrl?.let {
            play(it)
        }

    }

    /**
     * 播放音乐
     *
     * @param musicUrl
     */
    private fun play(musicUrl: String) {
        //播放器重置为初始状态
        mediaPlayer?.reset()
        // If setDataSource throws IOException, the listener and prepareAsync are skipped, yet the
        // button below still switches to the playing state.
        try {

            //重置后必须再setDataSource一些音乐文件的地址给播放器
            mediaPlayer?.setDataSource(musicUrl)
            //准备完成后开始播放，并显示总进度
            mediaPlayer?.setOnPreparedListener {
                //开始播放音乐!准备期间按了暂停则不播放
                if (isPlay) it.start()
                //显示音频的总进度
                binding.tvTotal.text = formatTime(it.duration)
                // Setting max to the duration keeps seekbar progress in milliseconds, which the
                // end-of-track checks compare against mediaPlayer.duration.
                binding.seekbar.max = it.duration //歌曲的总进度就是媒体的总进度
            }
            //异步准备，网络音频加载时不阻塞主线程
            mediaPlayer?.prepareAsync()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        //新歌开始播放，播放键回到播放状态
        isPlay = true
        binding.ivPlay.setImageResource(R.mipmap.a_shibiejg_ban_3)
        // One polling thread serves every song; it reads the current player each time.
        if (thread == null) {
            thread = Thread(MusicThread())
            //播放音乐的时候启动线程
            thread!!.start()
        }
    }

    /**
     * 格式化时间
     *
     * @param length 毫秒数
     */
    private fun formatTime(length: Int): String {
        // Treats the value as epoch milliseconds and keeps minutes and seconds in UTC, so 83000
        // gives "01:23" in any time zone.
        val date = Date(length.toLong()) //把毫秒数转成Date
        val format = SimpleDateFormat("mm:ss")
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(date) //格式化并返回
    }

    /**
     * SeekBar进度条来更新音乐播放进度（比如播放20s，总20s进度条就满了，播放10s，进度条就满一半）
     */
    inner class MusicThread //写个线程，刷新进度
        : Runnable {
        override fun run() {
            // The loop ends only when onDestroy sets mediaPlayer to null; @Volatile makes that
            // write visible to this thread.
            while (mediaPlayer != null) {
                try {
                    //每0.1秒更新一次进度(自然播放下这个线程也会每0.1秒接收一次时长信息)
                    Thread.sleep(100)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                //进度条的进度时刻都是音乐播放的当前进度
                val player = mediaPlayer
                if (player != null) {
                    //把当前进度发给handler更新界面
                    handler.sendEmptyMessage(player.currentPosition)
                }
            }
        }
    }

    override fun onDestroy() { //播放音乐的时候退出
        super.onDestroy()
        // stop() is called only on a player that is currently playing.
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            mediaPlayer?.stop()
        }
        val player = mediaPlayer
        // 置空后进度线程随之结束，等它结束后再释放播放器
        mediaPlayer = null
        // Waiting here means the thread has finished its last currentPosition call before the
        // player is released.
        thread?.join()
        player?.release()
    }
}
