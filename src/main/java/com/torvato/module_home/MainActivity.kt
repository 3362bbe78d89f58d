/*
 * Drives the bottom tab bar. Each child of module_home_tabs selects the tab at its own index.
 * select marks that child, hides every fragment, then shows or adds the one tagged tab plus the
 * index. Fragments are created once and then kept hidden, so their state survives tab changes. The
 * current index is saved and restored across recreation.
 */
package com.torvato.module_home

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat.requireViewById
import androidx.fragment.app.Fragment
import com.example.module_hp_yin_pin_jian_ji.HpAudioJianJiMainFragment
import com.example.module_hzd_distinguish.ListenMusicHomeFragment
import com.example.module_hzd_host.ListenMusicLSFragment
import com.torvato.module_home.fragment.setting.MyMineFragment

/**
 * 首页：底部四个标签切换（显示/隐藏）识曲、铃声、剪辑、我的
 */
class MainActivity : AppCompatActivity() {
    private lateinit var tabs: ViewGroup
    private var current = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.module_home_activity_main)
        tabs = requireViewById(this, R.id.module_home_tabs)
        // The tab index equals the child position, so the order of the tab views must match
        // create, from 0 to 3.
        for (i in 0 until tabs.childCount) tabs.getChildAt(i).setOnClickListener { select(i) }
        // After recreation the fragment manager has already restored the tagged fragments during
        // super.onCreate. select therefore finds them and shows the saved tab instead of adding
        // copies.
        select(savedInstanceState?.getInt("tab") ?: 0)
    }

    private fun select(index: Int) {
        current = index
        for (i in 0 until tabs.childCount) tabs.getChildAt(i).isSelected = i == index
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        // Hides every fragment the manager holds, not only the tabs.
        manager.fragments.forEach { transaction.hide(it) }
        val fragment = manager.findFragmentByTag("tab$index")
        // Example: the first tap on index 2 adds a fragment tagged tab2, and later taps find it by
        // that tag and only show it.
        if (fragment == null) transaction.add(R.id.module_home_container, create(index), "tab$index")
        else transaction.show(fragment)
        // commitNow applies the change before returning, so the next select already sees the added
        // fragment.
        transaction.commitNow()
    }

    /**
     * Index 3, or any value outside 0 to 2, creates MyMineFragment.
     */
    private fun create(index: Int): Fragment = when (index) {
        0 -> ListenMusicHomeFragment()
        1 -> ListenMusicLSFragment()
        2 -> HpAudioJianJiMainFragment()
        else -> MyMineFragment()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("tab", current)
    }
}
