/*
 * Visibility shortcuts: hide uses GONE, so the view also takes no layout space.
 */
package com.example.module_ui_compose.adapter

import android.view.View

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}
