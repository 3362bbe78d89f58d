/*
 * Handles the two buttons of the clear-cache dialog. Confirm closes it, shows the waiting dialog,
 * and deletes the contents of the internal and external cache directories on a new thread. Back on
 * the main thread it then closes the waiting dialog and shows a toast.
 */
package com.torvato.module_home.fragment.setting

import android.os.Handler
import android.os.Looper
import com.hjq.toast.Toaster
import com.torvato.lib_base.utils.BaseCommonDialog
import com.torvato.lib_base.utils.BaseLoadProgressDialog
import kotlin.concurrent.thread

/**
 * 清除缓存弹窗的按钮：确定删除应用缓存目录内容，取消只关闭
 */
class ClearCacheClickListener(
    private val dialog: BaseCommonDialog,
    private val progressDialog: BaseLoadProgressDialog
) : BaseCommonDialog.OnClickBottomListener {

    override fun onPositiveClick() {
        dialog.dismiss()
        progressDialog.show()
        val context = dialog.context
        thread {
            // externalCacheDir can be null, and listOfNotNull skips it. The directories themselves
            // stay; only their children are deleted.
            listOfNotNull(context.cacheDir, context.externalCacheDir).forEach { dir ->
                dir.listFiles()?.forEach { it.deleteRecursively() }
            }
            // Dialogs and toasts belong to the main thread, so the finish steps are posted to its
            // looper.
            Handler(Looper.getMainLooper()).post {
                progressDialog.dismiss()
                Toaster.show("缓存已清除")
            }
        }
    }

    override fun onNegativeClick() {
        dialog.dismiss()
    }
}
