/*
 * Reads a map of per-player action states, where an absent key counts as IdleState and a null map
 * counts as no actions at all. The LoadingStates object forwards to the map extensions below, so
 * both give the same answers.
 */
package loading

import app.social.db.PlayerKey

/**
 * Reads the states of a player's social actions, kept per PlayerKey.
 */
object LoadingStates {
    /** The state of an action under way. */
    val IDLE: LoadingResult = LoadingState

    /**
     * A key with no entry gives IdleState rather than null.
     */
    fun stateFor(states: Map<PlayerKey, LoadingResult>, key: PlayerKey): LoadingResult = states.statusFor(key)

    /**
     * Gives false as soon as any value is LoadingState or SuccessState, and true for an empty map.
     */
    fun canShowOptions(states: Map<PlayerKey, LoadingResult>?): Boolean = states.isInteractionEnabled()

    /**
     * Gives false while any value is LoadingState; a SuccessState or LoadingFailure does not block
     * new actions.
     */
    fun canOpenOptions(states: Map<PlayerKey, LoadingResult>?): Boolean = states.isActionEnabled()
}

/** The state of the action; an action never started is idle. */
fun Map<PlayerKey, LoadingResult>?.statusFor(key: PlayerKey): LoadingResult = this?.get(key) ?: IdleState

/** True while some action is under way. */
fun Map<PlayerKey, LoadingResult>?.isActionLoading(): Boolean = this?.values?.any { it == LoadingState } == true

/** True when some action was started and not reset since. */
fun Map<PlayerKey, LoadingResult>?.isActionPending(): Boolean = this?.values?.any { it != IdleState } == true

/** Actions can be started while none is under way. */
fun Map<PlayerKey, LoadingResult>?.isActionEnabled(): Boolean = !isActionLoading()

/** The sheet takes input while no action is under way or done. */
fun Map<PlayerKey, LoadingResult>?.isInteractionEnabled(): Boolean =
    this?.values?.none { it == LoadingState || it is SuccessState } ?: true

/** True when no action was started or every one was reset. */
fun Map<PlayerKey, LoadingResult>?.allIdle(): Boolean = this?.values?.all { it == IdleState } ?: true
