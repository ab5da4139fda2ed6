/*
 * Gives a ConstraintLayout child a top edge 5.dp under the reference, start and end at the
 * parent's edges, and a width that fills that span.
 */
package app.games.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Places a layout 5.dp below the referenced one, spanning the parent's width.
 */
class BelowReferenceFillConstraint(private val reference: ConstrainedLayoutReference) {
    fun constrainBelowFill(constrainScope: ConstrainScope) {
        val refs = constrainScope.parent
        with(constrainScope) {
            top.linkTo(reference.bottom, 5.dp)
            linkTo(refs.start, refs.end)
            // Width stretches between the start and end links set just above.
            width = Dimension.fillToConstraints
        }
    }
}
