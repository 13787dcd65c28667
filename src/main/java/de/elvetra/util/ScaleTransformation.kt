/*
 * A Glide bitmap transformation that scales an image uniformly so its longer side becomes size - 1
 * pixels; it ignores outWidth and outHeight. Only a bitmap that is already exactly size by size is
 * returned unchanged, so smaller images are scaled up. equals, hashCode and the disk cache key all
 * combine a fixed ID with size, so Glide keeps cached results separate per size.
 */
package de.elvetra.util

import android.graphics.Bitmap
import android.graphics.Matrix
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.MessageDigest

class ScaleTransformation(val size:Int) : BitmapTransformation() {

    public override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        var result: Bitmap = toTransform

        if (result.width != size || result.height!=size) {
            val imageWidth = result.width
            val imageHeight = result.height

            var ratio: Float
            // The longer side picks the ratio: a 400×200 image with size 100 has an aspect of 2,
            // so ratio = 99 / 400 ≈ 0.25 and the result is about 99×49. A square image uses its
            // width.
            if (imageWidth.toFloat() / imageHeight < 1) {
                ratio = (size - 1).toFloat() / imageHeight
            } else {
                ratio = (size - 1).toFloat() / imageWidth
            }

            val matrix = Matrix()
            matrix.postScale(ratio, ratio)

            result = Bitmap.createBitmap(result, 0, 0, imageWidth, imageHeight, matrix, true)
        }
        return result
    }

    override fun equals(o: Any?): Boolean {
        return o is ScaleTransformation && o.size == size
    }

    override fun hashCode(): Int {
        return ID.hashCode() * 31 + size
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        messageDigest.update(ByteBuffer.allocate(4).putInt(size).array())
    }

    companion object {
        private val ID = "com.bumptech.glide.transformations.FillSpace"
        private val ID_BYTES = ID.toByteArray(Charset.forName("UTF-8"))
    }
}
