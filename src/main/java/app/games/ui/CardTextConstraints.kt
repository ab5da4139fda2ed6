/*
 * Constraint lambda that places the element between the parent's start and end, and between the
 * reference's bottom (2dp margin) and the parent's bottom, with bias 0 on both axes.
 */
package app.games.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CardTextConstraints(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.linkTo(constrainAs.parent.start, constrainAs.parent.end, bias = 0f)
        constrainAs.linkTo(reference.bottom, constrainAs.parent.bottom, topMargin = 2.dp, bias = 0f)
    }
}
