// Stand-in for androidx.core.content.res.ResourcesCompat (androidx.core AAR): the framework's call.
package androidx.core.content.res

import android.content.res.Resources
import android.graphics.drawable.Drawable

object ResourcesCompat {
    @JvmStatic
    fun getDrawable(res: Resources, id: Int, theme: Resources.Theme?): Drawable? = res.getDrawable(id, theme)
}
