package app.games.ui

import androidx.compose.runtime.State

/**
 * Runs [onComplete] when [visible] holds true.
 */
class ConditionalClickCoroutine(
    private val onComplete: () -> Unit,
    private val visible: State<Boolean>
) {
    /**
     * visible is read at call time, so the latest state decides. When it is false, nothing runs.
     */
    fun invokeSuspend() {
        if (visible.value) {
            onComplete()
        }
    }
}
