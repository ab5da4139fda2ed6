// Stand-in for androidx.constraintlayout.widget.ConstraintLayout (constraintlayout AAR): the
// project's layouts use it as a container; here it stacks its children vertically (a
// LinearLayout), constraints are not read.
package androidx.constraintlayout.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

open class ConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }
}
