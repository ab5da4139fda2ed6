/*
 * Compose host for the game details page. onCreate builds the view model through a private factory
 * from the movieId extra, sets the themed content that collects the model's state, and then calls
 * load. The page's callbacks send play to the installed game or its link, close to finish, and a
 * related game to a new GdpActivity with a fresh session key and this page's tracking info.
 */
package com.netflix.mediaclient.ui.gdp

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui.theme.ThemedContent
import backdrop.ImageBackdropScaffold
import com.netflix.cl.model.TrackingInfo
import com.netflix.imageloader.ImageRepository
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.gdp.compose.GameDetailPage
import com.netflix.mediaclient.ui.gdp.viewmodel.GameDetailViewModel
import com.netflix.mediaclient.util.DeepLinkLauncher
import game.session.GameSession
import org.json.JSONObject
import kotlin.reflect.KClass

/**
 * The game details page (GDP) of one game, opened from a deep link or a related game: the game's
 * details loaded by [GameDetailViewModel]; play opens the game, a related game its own page.
 */
class GdpActivity : ComponentActivity() {

    lateinit var model: GameDetailViewModel
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(GameSession.SdkScreen)
        // A missing movieId extra falls back to 0; the factory builds a model only when the store
        // holds none for this activity.
        model = ViewModelProvider.create(this, Factory(intent.getIntExtra(EXTRA_MOVIE_ID, 0)))
            .get(GameDetailViewModel::class)
        // Orientation is read once per onCreate; the composition does not observe later changes.
        val landscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val images = ImageRepository.getInstance(this)
        setContent {
            ImageBackdropScaffold(images) {
                ThemedContent {
                    // Collection pauses while the lifecycle is below started, and each new state
                    // recomposes the page.
                    val state by model.state.collectAsStateWithLifecycle()
                    GameDetailPage(
                        state = state,
                        landscape = landscape,
                        onPlay = ::play,
                        onClose = ::finish,
                        onGameClick = { game ->
                            startGdpActivity(this, NetflixActivitySessionKeyGenerator.generate(TAG), game.id, game.genre, trackingInfo())
                        },
                    )
                }
            }
        }
        // Called on every creation, including a recreation that reuses a retained model.
        model.load()
    }

    private fun play() {
        // Play does nothing until the state is Loaded, or when the game has no package name.
        val game = (model.state.value as? GameDetailViewModel.State.Loaded)?.game ?: return
        val packageName = game.packageName ?: return
        // The numeric game id goes in as a string, next to the package name and the universal link
        // used for the fallback.
        DeepLinkLauncher.launchAppOrFallback(this, packageName, game.gameId.toString(), game.gameLinkUrl)
    }

    /** The tracking info this page was opened with, passed on to the pages it opens. */
    private fun trackingInfo(): TrackingInfo {
        // With no extra, the tracking info wraps an empty JSON object.
        val json = intent.getStringExtra(EXTRA_TRACKING_INFO) ?: "{}"
        return TrackingInfo { JSONObject(json) }
    }

    private class Factory(private val gameId: Int) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
            // The cast is unchecked: a GameDetailViewModel is returned for whatever class is
            // requested. It needs a started SDK, because requireUserAgent throws otherwise.
            return GameDetailViewModel(NetflixPlatformProvider.requireUserAgent().graphQLRepository, gameId) as T
        }
    }

    companion object {
        private const val TAG = "GdpActivity"
        const val EXTRA_MOVIE_ID = "movieId"
        const val EXTRA_GENRE = "genre"
        const val EXTRA_TRACKING_INFO = "trackingInfo"

        /** Opens the details page of game [movieId] under the session [sessionId]. */
        @JvmStatic
        fun startGdpActivity(context: Context, sessionId: String, movieId: Int, genre: String?, trackingInfo: TrackingInfo) {
            // Tracking info travels as a JSON string, which trackingInfo parses back in the opened
            // page.
            val intent = Intent(context, GdpActivity::class.java)
                .putExtra(EXTRA_MOVIE_ID, movieId)
                .putExtra(EXTRA_GENRE, genre)
                .putExtra(EXTRA_TRACKING_INFO, trackingInfo.toJSONObject().toString())
            NetflixActivity.addNetflixActivitySessionKey(intent, sessionId)
            // Same rule as the other starters: a context that is not an activity needs a new task.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
