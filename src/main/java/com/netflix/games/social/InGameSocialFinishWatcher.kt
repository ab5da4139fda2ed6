package com.netflix.games.social

import kotlinx.coroutines.flow.asStateFlow

class InGameSocialFinishWatcher(
    private val activity: InGameSocialActivity,
) {
    // Closes the activity as soon as the view model emits a non-null request.
    suspend fun watch() {
        // A StateFlow first delivers its current value, so a request set before watch() starts
        // also finishes the activity. Collection never completes on its own.
        activity.inGameSocialViewModel.dismissEvent.asStateFlow().collect {
            if (it != null) {
                activity.finish()
            }
        }
    }
}
