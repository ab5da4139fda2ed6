/*
 * Hosts the add-friends screen. onCreate gets an AddFriendsViewModel built with this activity's
 * coroutine scope and screen topic, observes its events, and hands the Compose UI to
 * FindFriendsActivityContent. The current connectivity is pushed into the view model on start, on
 * each network change and when an EmptySocialState event arrives. Callers open the screen through
 * the companion start, which attaches a session key to the intent.
 */
package com.netflix.games.social

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import socialcore.SocialCoroutines
import socialcore.ValidationCoroutine
import app.social2.AddFriendsViewModel
import socialui.AddFriendsViewModelFactory
import app.social2.BackEvent
import app.social2.EmptyFeedState
import app.social2.EmptySocialState
import app.social2.FinishFlow
import app.social2.SocialState
import com.netflix.cl.model.AppView
import com.netflix.imageloader.ImageRepository
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.util.ConnectivityUtils

class FindFriendsActivity : SdkBaseActivity() {

    private val activityName = NetflixActivityStateManager.NetflixActivityName.FindFriendsActivity

    /**
     * Lazy and public: the repository is created from this activity the first time its value is
     * read, and never if nothing reads it.
     */
    val imageRepository: Lazy<ImageRepository> = lazy {
        ImageRepository.create(this)
    }

    /**
     * A new scope is made for each activity instance. ViewModelProvider reuses a retained view
     * model, so after a configuration change the view model keeps the scope of the instance that
     * first created it.
     */
    private val appScope: ValidationCoroutine = SocialCoroutines.createScope()

    /**
     * Assigned in onCreate. Reading it earlier, as onStart and handleEvent do, throws
     * UninitializedPropertyAccessException, so onCreate must run first.
     */
    lateinit var findFriendsViewModel: AddFriendsViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enable edge-to-edge
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Returns the AddFriendsViewModel already retained for this activity if there is one;
        // otherwise the factory builds one with this scope and the find-friends topic.
        findFriendsViewModel = ViewModelProvider.create(
            this,
            AddFriendsViewModelFactory(
                appScope = appScope,
                screenTopic = AppView.gameSocialFindFriends,
            )
        ).get(AddFriendsViewModel::class)

        // This activity is the lifecycle owner, so delivery to handleEvent follows its lifecycle
        // and the observer is removed when it is destroyed.
        findFriendsViewModel.events.observe(this) {
            handleEvent(it)
        }

        // The content receives the activity itself and is set only after findFriendsViewModel is
        // assigned.
        val activityContent = FindFriendsActivityContent(activity = this)
        setContent { activityContent.Content() }
    }

    override fun onStart() {
        super.onStart()
        // Syncs the view model with the current connectivity each time the activity starts, not
        // only when a network-change callback arrives.
        findFriendsViewModel.setEnabled(ConnectivityUtils.isConnected(this))
    }

    override fun onNetworkChange() {
        super.onNetworkChange()
        findFriendsViewModel.setEnabled(ConnectivityUtils.isConnected(this))
    }

    override fun getNetflixActivityName(): NetflixActivityStateManager.NetflixActivityName {
        return activityName
    }

    override fun getNetflixActivityResult(): NetflixActivityResult {
        return NetflixActivityResult.EndUiFlow
    }

    override fun getUiScreen(): AppView {
        return AppView.gameSocialFindFriends
    }

    /**
     * Maps view-model events to actions. FinishFlow sends the finish broadcast, and BackEvent goes
     * through the back dispatcher as a user back press would. EmptyFeedState is ignored on this
     * screen, and EmptySocialState re-sends the current connectivity.
     */
    private fun handleEvent(state: SocialState) {
        when (state) {
            FinishFlow -> {
                sendFinishNetflixActivitiesBroadcast()
            }

            BackEvent -> {
                onBackPressedDispatcher.onBackPressed()
            }

            EmptyFeedState -> Unit

            EmptySocialState -> {
                findFriendsViewModel.setEnabled(ConnectivityUtils.isConnected(this))
            }
        }
    }

    companion object {
        /**
         * Pass newTask = true when context is not an Activity, because Android requires
         * FLAG_ACTIVITY_NEW_TASK to start an activity from outside one.
         */
        fun start(context: Context, newTask: Boolean = false) {
            val callingIntent = Intent(context, FindFriendsActivity::class.java)
            if (newTask) {
                callingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // A session key generated from the label is attached to the intent before launch.
            NetflixActivity.addNetflixActivitySessionKey(
                callingIntent,
                NetflixActivitySessionKeyGenerator.generate("findFriendActivity")
            )

            context.startActivity(callingIntent)
        }
    }
}
