// Stand-in for androidx.core.graphics.drawable.toBitmap (androidx.core KTX, not served as a
// jar): a BitmapDrawable's own bitmap, else the drawable drawn at its intrinsic size.
package androidx.core.graphics.drawable

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

fun Drawable.toBitmap(): Bitmap {
    if (this is BitmapDrawable && bitmap != null) return bitmap
    // Sizes under one become one; androidx's toBitmap fails there instead.
    val bitmap = Bitmap.createBitmap(intrinsicWidth.coerceAtLeast(1), intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    val old = copyBounds()
    setBounds(0, 0, bitmap.width, bitmap.height)
    draw(Canvas(bitmap))
    bounds = old
    return bitmap
}
