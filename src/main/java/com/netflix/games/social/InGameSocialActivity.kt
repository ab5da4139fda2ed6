/*
 * Shows the in-game player card for one player. The player id must arrive as an intent extra set
 * by the companion start; without it the activity logs an error and finishes before any view model
 * or UI exists. Otherwise onCreate gets a SocialListDialogViewModel and asks it to load that
 * player when the view model is new. It then installs InGameSocialActivityContent and launches an
 * InGameSocialFinishWatcher in the lifecycle scope. Unlike the other two screens, it has no
 * connectivity or event handling of its own.
 */
package com.netflix.games.social

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import socialcore.SocialCoroutines
import socialcore.ValidationCoroutine
import app.social2.SocialListDialogViewModel
import socialui.SocialListDialogViewModelFactory
import com.netflix.cl.model.AppView
import com.netflix.imageloader.ImageRepository
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import kotlinx.coroutines.launch

class InGameSocialActivity : SdkBaseActivity() {

    private val activityName = NetflixActivityStateManager.NetflixActivityName.InGameSocialActivity

    /**
     * Lazy and public: created from this activity on first read of its value, and not at all
     * otherwise.
     */
    val imageRepository: Lazy<ImageRepository> = lazy {
        ImageRepository.create(this)
    }

    /**
     * A fresh scope for each activity instance is handed to the factory, which only runs when no
     * view model is retained.
     */
    private val appScope: ValidationCoroutine = SocialCoroutines.createScope()

    /**
     * Stays unassigned when the player id is missing, because onCreate returns before this point
     * on that path.
     */
    lateinit var inGameSocialViewModel: SocialListDialogViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enable edge-to-edge
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // An intent without the extra ends the activity here. The return leaves onCreate, so no
        // view model, content or watcher is set up.
        val playerId = getPlayerId(intent) ?: run {
            Log.error("InGameSocialActivity", "Unable to start InGameSocialActivity: playerId is null")
            finish()
            return
        }

        // Returns the retained SocialListDialogViewModel if present; otherwise the factory builds
        // one with this scope and the player-card topic.
        inGameSocialViewModel = ViewModelProvider.create(
            this,
            SocialListDialogViewModelFactory(
                appScope = appScope,
                screenTopic = AppView.gameSocialInGamePlayerCard,
            )
        ).get(SocialListDialogViewModel::class)

        // The player is loaded whenever the view model is new (first creation or recreation after
        // process death); after a configuration change the retained view model keeps what it
        // already loaded.
        if (lastNonConfigurationInstance == null) {
            // Loads the id taken from the current intent. When the call is skipped, the view model
            // keeps the player it loaded earlier.
            inGameSocialViewModel.loadPlayer(playerId)
        }

        val activityContent = InGameSocialActivityContent(activity = this)
        setContent { activityContent.Content() }

        // Runs in lifecycleScope, so the watcher's coroutine is cancelled when the activity is
        // destroyed. It starts only after the content is set.
        lifecycleScope.launch {
            InGameSocialFinishWatcher(this@InGameSocialActivity).watch()
        }
    }

    override fun getNetflixActivityName(): NetflixActivityStateManager.NetflixActivityName {
        return activityName
    }

    override fun getNetflixActivityResult(): NetflixActivityResult {
        return NetflixActivityResult.EndUiFlow
    }

    override fun getUiScreen(): AppView {
        return AppView.gameSocialInGamePlayerCard
    }

    internal companion object {

        /**
         * Private to the companion, so in this file only start writes the extra that getPlayerId
         * reads.
         */
        private const val SOCIAL_PLAYER_ID = "InGameSocialActivity.SOCIAL_PLAYER_ID"

        /**
         * Returns null when the extra is absent or not a String, which makes onCreate finish the
         * activity.
         */
        private fun getPlayerId(intent: Intent): String? {
            return intent.getStringExtra(SOCIAL_PLAYER_ID)
        }

        /**
         * playerId is non-null, so an intent built here always carries the id that onCreate
         * requires. newTask is for callers whose context is not an activity.
         */
        fun start(context: Context, playerId: String, newTask: Boolean = false) {
            val intent = Intent(context, InGameSocialActivity::class.java)
            intent.putExtra(SOCIAL_PLAYER_ID, playerId)
            if (newTask) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // A generated session key is attached before the launch, as with the other social
            // screens.
            NetflixActivity.addNetflixActivitySessionKey(
                intent,
                NetflixActivitySessionKeyGenerator.generate("inGameSocialActivity")
            )
            context.startActivity(intent)
        }
    }
}
