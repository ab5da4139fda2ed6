/*
 * Constraint lambda that places the element 5dp below the reference and between the parent's start
 * and end, with horizontal bias 0 so it keeps to the start.
 */
package app.games.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CardSubtitleConstraints(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(reference.bottom, margin = 5.dp)
        constrainAs.linkTo(constrainAs.parent.start, constrainAs.parent.end, bias = 0f)
    }
}
