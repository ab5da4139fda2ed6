// Stand-in for androidx.cardview.widget.CardView (cardview AAR): a FrameLayout.
package androidx.cardview.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Draws no card background, corners or elevation.
 */
open class CardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
