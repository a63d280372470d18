/*
 * Reads an image file, decodes it at a power-of-two sample size, scales it so neither side exceeds
 * maxSize, and writes it as a JPEG into an images folder in the cache directory, returning that
 * file. A null input returns null, and a file that cannot be decoded throws IOException.
 */
package com.app.thecloset.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/** Scales a picture down to at most maxSize pixels a side and saves it as JPEG in the app's cache. */
class FileCompressor(private val context: Context) {
    private val maxSize = 816
    private val quality = 80

    @Throws(IOException::class)
    fun compressToFile(imageFile: File?): File? {
        if (imageFile == null) return null
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(imageFile.absolutePath, bounds)
        var sample = 1
        // Doubles the sample while halving again would still leave a side at or above 816: for
        // 4000x3000 it stops at 4, giving a 1000x750 decode, because 4000/8 = 500 is below 816.
        while (bounds.outWidth / (sample * 2) >= maxSize || bounds.outHeight / (sample * 2) >= maxSize) sample *= 2
        val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: throw IOException("Cannot decode ${imageFile.path}")
        // Finishes the reduction exactly: 1000x750 times 0.816 becomes 816x612, while a bitmap
        // already within bounds keeps scale 1 and is used as is.
        val scale = minOf(1f, maxSize.toFloat() / maxOf(bitmap.width, bitmap.height))
        val scaled = if (scale < 1f) Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1), (bitmap.height * scale).toInt().coerceAtLeast(1), true) else bitmap
        val dir = File(context.cacheDir, "images").apply { mkdirs() }
        // The output keeps the source's base name, so a later file with the same base name
        // overwrites the earlier one.
        val out = File(dir, imageFile.nameWithoutExtension + ".jpg")
        FileOutputStream(out).use { scaled.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        return out
    }
}
