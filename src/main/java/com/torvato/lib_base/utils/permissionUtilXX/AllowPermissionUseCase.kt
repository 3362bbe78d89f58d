/*
 * Runs a callback behind runtime permissions. The public overloads differ only in whether the
 * PermissionX builder comes from a Fragment or an Activity. Both funnel into request, which owns
 * the grant check, the explaining dialog and the result handling.
 */
package com.torvato.lib_base.utils.permissionUtilXX

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.PermissionBuilder

/**
 * 权限申请：已全部授予时直接执行，否则先弹窗说明再申请，全部授予后才执行
 */
object AllowPermissionUseCase {

    @JvmStatic
    fun requestWithPreviewDialogMulti(fragment: Fragment, permissions: List<String>, title: String, message: String, callback: () -> Unit) {
        // requireContext throws if the fragment is not attached, so call this only while it is.
        request(fragment.requireContext(), permissions, title, message, callback) { PermissionX.init(fragment).permissions(it) }
    }

    @JvmStatic
    fun requestWithPreviewDialogMulti(activity: FragmentActivity, permissions: List<String>, title: String, message: String, callback: () -> Unit) {
        request(activity, permissions, title, message, callback) { PermissionX.init(activity).permissions(it) }
    }

    //读取媒体库权限
    @JvmStatic
    fun useGallery(activity: FragmentActivity, title: String, message: String, callback: () -> Unit) {
        // From API 33 on, media reads are split into audio, video and image permissions; older
        // versions use the single external-storage read permission.
        val permissions = if (Build.VERSION.SDK_INT >= 33) {
            listOf(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        requestWithPreviewDialogMulti(activity, permissions, title, message, callback)
    }

    private fun request(context: Context, permissions: List<String>, title: String, message: String, callback: () -> Unit,
                        builder: (List<String>) -> PermissionBuilder) {
        // all on an empty list is true, so passing no permissions runs the callback directly.
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            callback()
            return
        }
        // Cancel only closes the dialog and the callback never runs. The PermissionX builder is
        // created only after confirm, so the system prompt comes after the explanation. A result
        // short of all granted shows a toast instead of running the callback.
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                builder(permissions).request { allGranted, _, _ ->
                    if (allGranted) callback() else ToastUtils.showShort("权限被拒绝，功能无法使用")
                }
            }
            .show()
    }
}
