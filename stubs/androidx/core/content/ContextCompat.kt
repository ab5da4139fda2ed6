// Stand-in for androidx.core.content.ContextCompat (androidx.core AAR): the framework's calls.
package androidx.core.content

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.graphics.drawable.Drawable

object ContextCompat {
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = context.getColor(id)

    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable? = context.getDrawable(id)

    @JvmStatic
    fun startActivity(context: Context, intent: Intent, options: Bundle?) = context.startActivity(intent, options)
}
