// Stand-in for androidx.appcompat.content.res.AppCompatResources (appcompat AAR): the
// framework's drawable lookup.
package androidx.appcompat.content.res

import android.content.Context
import android.graphics.drawable.Drawable

object AppCompatResources {
    @JvmStatic
    fun getDrawable(context: Context, resId: Int): Drawable? = context.getDrawable(resId)
}
