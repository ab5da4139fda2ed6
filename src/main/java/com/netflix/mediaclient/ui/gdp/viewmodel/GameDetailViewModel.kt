/*
 * Loads one game's details through the GraphQL repository and exposes them as a State flow that
 * starts at Loading. load() can be called again to retry. Each call resets the state to Loading
 * and launches the query on viewModelScope, so the work is cancelled with the view model.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.graphql.GameDetailVariables
import app.graphql.types.ArtworkRequest
import app.graphql.types.ArtworkType
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The game details page's state: the game [gameId] loaded with the game detail query
 * (PinotGameDetailPage); an answer without the game, or no answer, is an error.
 */
class GameDetailViewModel(
    private val repository: GraphQLRepository,
    val gameId: Int,
) : ViewModel() {

    sealed interface State {
        data object Loading : State
        data object Error : State
        data class Loaded(val game: GameDetail) : State
    }

    private val mutableState = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = mutableState.asStateFlow()

    fun load() {
        mutableState.value = State.Loading
        viewModelScope.launch {
            val game = runCatching {
                // The first non-null entry of games wins. A thrown exception, null data, an empty
                // or all-null list, or a game without its fragment all give null here, and so
                // Error.
                repository.executeQuery(query()).data?.games?.firstOrNull { it != null }?.gameFragment
            }.getOrNull()
            mutableState.value = if (game != null) State.Loaded(GameDetail.from(game)) else State.Error
        }
    }

    /**
     * Asks for the app icon, vertical and horizontal game art, and horizontal art again for the
     * trailer still image.
     */
    private fun query() = PinotGameDetailPageQuery(
        GameDetailVariables(
            gameId = gameId,
            imageParamsForGamesIcon = ArtworkRequest(ArtworkType.APP_ICON),
            imageParamsForGamesBillboardBackground = ArtworkRequest(ArtworkType.GAME_ART_VERTICAL),
            imageParamsForLandscapeGamesBillboardBackground = ArtworkRequest(ArtworkType.GAME_ART_HORIZONTAL),
            imageParamsForGamesTrailerStillImage = ArtworkRequest(ArtworkType.GAME_ART_HORIZONTAL),
        )
    )
}
