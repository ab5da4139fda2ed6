/*
 * Constraint lambda that pins the element to the parent's top, start and end. The card image uses
 * it.
 */
package app.games.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object ImageConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
