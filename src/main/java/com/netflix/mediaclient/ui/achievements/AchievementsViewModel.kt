/*
 * Turns the repository's stream of locked and unlocked achievements into three LiveData lists
 * (all, unlocked only, locked only), a count object and a navigation event for the view.
 * fetchAchievements must be called to start collecting; it posts Loading at once and Loaded after
 * each emission it maps. handleNetworkChange only flips the loading flag on the three lists and
 * keeps their items. All list state is written through updateState, so each change keeps the
 * fields it does not touch.
 */
package com.netflix.mediaclient.ui.achievements

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import com.netflix.mediaclient.ui.achievements.SublistTitlesController.SublistType

import criteria.LockedCriterion
import criteria.UnlockedCriterion

import app.achievements2.AchievementFilter

import graphql.GraphQLOperation

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * AchievementsViewModel gets the achievement info from the repository and provides it to the view.
 */
class AchievementsViewModel (
    achievementsRepo: AchievementsRepo
) : ViewModel() {

    sealed class Event {
        object Loading : Event()
        object Loaded : Event()
    }

    /**
     * stateIn shares one upstream collection among collectors and keeps it running for 5000 ms
     * after the last one stops; its null seed is removed by filterNotNull, so collectors only see
     * real repository results.
     */
    private val achievementCountFlow = achievementsRepo
        .observeAchievements(AchievementFilter(listOf(LockedCriterion, UnlockedCriterion)))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
        .filterNotNull()

    val navigateTo = MutableLiveData<Event>()

    private val allState = MutableLiveData(AchievementsState())
    val allAchievements: LiveData<AchievementsState> = allState

    private val unlockedState = MutableLiveData(AchievementsState())
    val unlockedAchievements: LiveData<AchievementsState> = unlockedState

    private val lockedState = MutableLiveData(AchievementsState())
    val lockedAchievements: LiveData<AchievementsState> = lockedState

    private val achievementCountState = MutableLiveData<AchievementCount>()
    val achievementCount: LiveData<AchievementCount> = achievementCountState

    companion object : GraphQLOperation(AchievementsEpoxyControllerKt.qTJ(""))

    // Starts from the current value (or a default state) and applies only the given changes.
    private fun updateState(
        state: MutableLiveData<AchievementsState>,
        loading: Boolean? = null,
        items: List<AchievementItemWrapper>? = null
    ): AchievementsState {
        /**
         * A null argument leaves that field as it is: with isLoading=false and items=[a], passing
         * only loading=true yields isLoading=true and items=[a].
         */
        return (state.value ?: AchievementsState())
            .run { loading?.let { copy(isLoading = it) } ?: this }
            .run { items?.let { copy(items = it) } ?: this }
    }

    fun fetchAchievements() {
        navigateTo.value = Event.Loading
        // viewModelScope runs on the main dispatcher, so the LiveData value setters below are
        // called on the main thread; the collection lasts until the view model is cleared.
        viewModelScope.launch {
            achievementCountFlow.collect { achievementCount ->
                // Map the service class to the display data
                val displayList = achievementCount.achievements.map { achievement ->
                    val displayInfo = when (achievement.status) {
                        is AchievementStatus.Locked -> achievement.displayInfo.locked
                        is AchievementStatus.Unlocked -> achievement.displayInfo.unlocked
                    }
                    AchievementItemWrapper(displayInfo, achievement.status, achievement)
                }

                // sortedBy compares SublistType by declaration order, so unlocked items come
                // before locked ones; the sort is stable and keeps the repository order within
                // each group.
                allState.value = updateState(
                    state = allState,
                    items = displayList.sortedBy { it.status.getSublistType() })
                unlockedState.value = updateState(
                    state = unlockedState,
                    items = displayList.filter { it.status.getSublistType() == SublistType.UNLOCKED })
                lockedState.value = updateState(
                    state = lockedState,
                    items = displayList.filter { it.status.getSublistType() == SublistType.LOCKED })
                achievementCountState.value = achievementCount

                navigateTo.value = Event.Loaded
            }
        }
    }

    fun handleNetworkChange(disconnected: Boolean) {
        allState.value = updateState(allState, loading = disconnected)
        unlockedState.value = updateState(unlockedState, loading = disconnected)
        lockedState.value = updateState(lockedState, loading = disconnected)

        // Reconnecting posts nothing to navigateTo, while disconnecting posts Loaded even if no
        // data has arrived.
        if (disconnected) {
            navigateTo.value = Event.Loaded
        }
    }
}
