/*
 * Shows a remote image in an ImageView. Each showImage call cancels the previous load, sets the
 * placeholder if one is given, then loads on a main-thread scope through ImageRepository. A null
 * or empty URL skips loading and runs the callback at once.
 */
package com.netflix.mediaclient.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.compose.ui.graphics.ImageBitmap
import com.netflix.imageloader.ImageRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** The app's image view: shows a placeholder, then the image a URL names once it has loaded. */
open class NetflixImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageView(context, attrs) {

    private val scope = MainScope()
    private var job: Job? = null

    /** Loads [url] (keeping [placeholder] meanwhile or when it fails); [onImageLoaded] runs when the load ends. */
    fun showImage(url: String?, placeholder: Drawable? = null, onImageLoaded: (() -> Unit)? = null) {
        job?.cancel()
        if (placeholder != null) setImageDrawable(placeholder)
        if (url.isNullOrEmpty()) {
            onImageLoaded?.invoke()
            return
        }
        job = scope.launch {
            try {
                // Any load error becomes null and leaves the current drawable in place; the
                // finally runs the callback after either success or failure.
                runCatching { ImageRepository.getInstance(context).load(url) }.getOrNull()?.let { setImageBitmap(it.toBitmap()) }
            } finally {
                onImageLoaded?.invoke()
            }
        }
    }

    private fun ImageBitmap.toBitmap(): Bitmap {
        // readPixels fills one ARGB int per pixel, so a 200x100 image needs 20000 ints.
        val pixels = IntArray(width * height)
        readPixels(pixels)
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
