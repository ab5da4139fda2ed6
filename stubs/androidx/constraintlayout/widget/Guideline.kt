// Stand-in for androidx.constraintlayout.widget.Guideline (constraintlayout AAR): an invisible
// view that takes no space.
package androidx.constraintlayout.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

class Guideline @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    init {
        visibility = GONE
    }
}
