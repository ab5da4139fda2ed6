package loading

import com.netflix.games.Error

/**
 * The state of something loaded for a screen: a player, a search or a social action. The screens
 * import these under the names they use for them.
 */
sealed class LoadingResult

/** Nothing requested yet, or reset. */
data object IdleState : LoadingResult()

/** Under way. */
data object LoadingState : LoadingResult()

/** Done; data is what was loaded. */
data class SuccessState(val data: Any?) : LoadingResult()

/** Failed with the given error. */
data class LoadingFailure(val error: Error) : LoadingResult()
