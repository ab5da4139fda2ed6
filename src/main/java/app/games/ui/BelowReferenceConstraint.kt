package app.games.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Places a layout 5.dp below the referenced one, centered between the parent's start and end.
 */
class BelowReferenceConstraint(private val reference: ConstrainedLayoutReference) {
    /**
     * This has the same 5.dp gap, but no width dimension, so the layout keeps its own width and is
     * centred.
     */
    fun constrainBelow(constrainScope: ConstrainScope) {
        val refs = constrainScope.parent
        with(constrainScope) {
            top.linkTo(reference.bottom, 5.dp)
            linkTo(refs.start, refs.end)
        }
    }
}
