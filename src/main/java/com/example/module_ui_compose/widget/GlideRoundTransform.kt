/*
 * Glide transform whose identity is the pixel radius: the cache key, equals and hashCode all use
 * radiusPx, so two instances with the same radius share cached results.
 */
package com.example.module_ui_compose.widget

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** 居中裁剪后切圆角，radius 单位 dp */
class GlideRoundTransform @JvmOverloads constructor(context: Context, radius: Int = 6) : BitmapTransformation() {
    /**
     * Converted from dp with truncation, e.g. 6 at density 2.75 gives 16.5, stored as 16.
     */
    private val radiusPx = (radius * context.resources.displayMetrics.density).toInt()

    /**
     * Cropping first makes the rounded corners fall on the edges of the final output.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.roundedCorners(
            pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight), radiusPx
        )

    override fun updateDiskCacheKey(messageDigest: MessageDigest) =
        messageDigest.update("GlideRoundTransform$radiusPx".toByteArray())

    override fun equals(other: Any?) = other is GlideRoundTransform && other.radiusPx == radiusPx

    override fun hashCode() = radiusPx
}
