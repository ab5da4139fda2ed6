package app.games.ui

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Anchors the placeholder backdrop to the top, start and end of its parent.
 */
object ParentAnchorsConstraint {
    /**
     * There is no bottom link, so the height comes from the content alone.
     */
    fun constrainToParent(constrainScope: ConstrainScope) {
        val refs = constrainScope.parent
        with(constrainScope) {
            top.linkTo(refs.top)
            start.linkTo(refs.start)
            end.linkTo(refs.end)
        }
    }
}
