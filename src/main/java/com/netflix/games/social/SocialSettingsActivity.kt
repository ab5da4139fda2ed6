/*
 * Picks one social settings view model from the screen extra that start puts on the intent, then
 * draws the matching Compose screen inside the image backdrop and theme. The view model's enabled
 * flag follows network connectivity: it is set on every start, on every network change, and again
 * whenever the view model emits EmptySocialState. Other view model events drive navigation:
 * FinishFlow sends the finish broadcast and BackEvent runs the normal back handling. start is the
 * only code here that sets the screen extra.
 */
package com.netflix.games.social

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.browse.layout.BlockedPlayersScreen
import app.browse.layout.OnlineVisibilityScreen
import app.social2.BackEvent
import app.social2.BaseSocialViewModel
import app.social2.ConnectivityViewModel
import app.social2.EmptySocialState
import app.social2.FinishFlow
import app.social2.OnlineVisibilityViewModel
import app.social2.SocialState
import app.ui.theme.ThemedContent
import backdrop.ImageBackdropScaffold
import com.netflix.cl.model.AppView
import com.netflix.imageloader.ImageRepository
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.util.ConnectivityUtils
import socialui.createSocialRepo
import socialui.socialCl

/**
 * Hosts the profile settings' social screens the menu opens: the blocked players list or the
 * online visibility setting, as the intent's screen extra says (blocked players by default).
 */
class SocialSettingsActivity : SdkBaseActivity() {

    /**
     * Built on first use, when setContent reads value; create gives this activity a repository
     * with its own cache rather than the app-wide instance.
     */
    val imageRepository: Lazy<ImageRepository> = lazy {
        ImageRepository.create(this)
    }

    /**
     * Assigned in onCreate; onStart, onNetworkChange and handleEvent all read it afterwards.
     */
    lateinit var viewModel: BaseSocialViewModel

    /**
     * Any value other than ONLINE_VISIBILITY, including a missing extra or BLOCKED_PLAYERS, opens
     * the blocked players screen.
     */
    private val isOnlineVisibility get() = intent.getStringExtra(SCREEN) == ONLINE_VISIBILITY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drawing edge to edge; the safeDrawing insets padding below keeps the content clear of
        // the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Both initializers are registered, but the provider builds only the class it is asked
        // for, so one view model is created.
        val factory = viewModelFactory {
            initializer { ConnectivityViewModel(createSocialRepo(), AppView.UNKNOWN, socialCl) }
            initializer { OnlineVisibilityViewModel(createSocialRepo(), AppView.UNKNOWN) }
        }
        // Scoped to this activity, so a configuration change gets back the same view model
        // instance.
        val provider = ViewModelProvider.create(this, factory)
        viewModel = if (isOnlineVisibility) {
            provider.get(OnlineVisibilityViewModel::class)
        } else {
            provider.get(ConnectivityViewModel::class)
        }
        // Observation is tied to this activity's lifecycle; every event goes through handleEvent.
        viewModel.events.observe(this) { handleEvent(it) }

        setContent {
            ImageBackdropScaffold(imageRepository.value) {
                ThemedContent {
                    Surface {
                        val modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.safeDrawing)
                        // The branch matches the class chosen above, so each view model gets its
                        // own screen.
                        when (val vm = viewModel) {
                            is OnlineVisibilityViewModel -> OnlineVisibilityScreen(vm, modifier)
                            is ConnectivityViewModel -> BlockedPlayersScreen(vm, modifier)
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Connectivity is read again on each start, since the network may have changed while the
        // activity was stopped.
        viewModel.setEnabled(ConnectivityUtils.isConnected(this))
    }

    override fun onNetworkChange() {
        super.onNetworkChange()
        viewModel.setEnabled(ConnectivityUtils.isConnected(this))
    }

    override fun getNetflixActivityName() = NetflixActivityStateManager.NetflixActivityName.SocialSettingsActivity

    override fun getNetflixActivityResult() = NetflixActivityResult.EndUiFlow

    override fun getUiScreen() = AppView.UNKNOWN

    /**
     * Only these three events are handled; EmptySocialState re-applies the current connectivity,
     * and every other state is ignored.
     */
    private fun handleEvent(state: SocialState) {
        when (state) {
            FinishFlow -> sendFinishNetflixActivitiesBroadcast()
            BackEvent -> onBackPressedDispatcher.onBackPressed()
            EmptySocialState -> viewModel.setEnabled(ConnectivityUtils.isConnected(this))
            else -> Unit
        }
    }

    companion object {
        /**
         * Private, so only start sets it; isOnlineVisibility reads it back.
         */
        private const val SCREEN = "SocialSettingsActivity.SCREEN"
        const val BLOCKED_PLAYERS = "blockedPlayers"
        const val ONLINE_VISIBILITY = "onlineVisibility"

        /**
         * screen is expected to be BLOCKED_PLAYERS or ONLINE_VISIBILITY; a session key is attached
         * to the intent before it is started.
         */
        fun start(context: Context, screen: String) {
            val intent = Intent(context, SocialSettingsActivity::class.java).putExtra(SCREEN, screen)
            NetflixActivity.addNetflixActivitySessionKey(
                intent,
                NetflixActivitySessionKeyGenerator.generate("socialSettingsActivity")
            )
            context.startActivity(intent)
        }
    }
}
