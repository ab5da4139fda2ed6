/*
 * Constraint lambda that places the element 5dp below the reference's bottom and lines up its
 * start with the parent's start, with no end link.
 */
package app.games.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CardTitleConstraints(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(reference.bottom, margin = 5.dp)
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}
