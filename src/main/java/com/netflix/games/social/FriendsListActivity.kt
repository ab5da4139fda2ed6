/*
 * Hosts the friends-list screen, wired like the add-friends screen but backed by SocialViewModel.
 * onCreate builds the view model with the friends-list topic, observes its events and sets
 * FriendsListActivityContent as the Compose UI. Connectivity is fed into the view model on start,
 * on network changes and on an EmptySocialState event. Unlike the add-friends screen, an
 * EmptyFeedState event here opens FindFriendsActivity, so an empty feed leads on to adding
 * friends.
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
import app.social2.BackEvent
import app.social2.EmptyFeedState
import app.social2.EmptySocialState
import app.social2.FinishFlow
import app.social2.SocialState
import app.social2.SocialViewModel
import socialui.SocialViewModelFactory
import com.netflix.cl.model.AppView
import com.netflix.imageloader.ImageRepository
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.util.ConnectivityUtils

class FriendsListActivity : SdkBaseActivity() {

    private val activityName = NetflixActivityStateManager.NetflixActivityName.FriendsListActivity

    /**
     * Lazy and public: built from this activity on first read of its value, and never if nothing
     * reads it.
     */
    val imageRepository: Lazy<ImageRepository> = lazy {
        ImageRepository.create(this)
    }

    /**
     * Created for each activity instance. A view model retained across a configuration change
     * keeps the scope of the instance that first created it.
     */
    private val appScope: ValidationCoroutine = SocialCoroutines.createScope()

    /**
     * Assigned in onCreate. onStart, onNetworkChange and handleEvent all read it, so they rely on
     * onCreate having run.
     */
    lateinit var friendsListViewModel: SocialViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enable edge-to-edge
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Reuses the SocialViewModel retained for this activity if one exists; otherwise the
        // factory builds one with this scope and the friends-list topic.
        friendsListViewModel = ViewModelProvider.create(
            this,
            SocialViewModelFactory(
                appScope = appScope,
                screenTopic = AppView.gameSocialFriendsList,
            )
        ).get(SocialViewModel::class)

        // Observed with this activity as lifecycle owner, so handling stops once the activity is
        // destroyed.
        friendsListViewModel.events.observe(this) {
            handleEvent(it)
        }

        val activityContent = FriendsListActivityContent(activity = this)
        setContent { activityContent.Content() }
    }

    override fun onStart() {
        super.onStart()
        // Re-syncs connectivity on every start, in addition to the network-change callback below.
        friendsListViewModel.setEnabled(ConnectivityUtils.isConnected(this))
    }

    override fun onNetworkChange() {
        super.onNetworkChange()
        friendsListViewModel.setEnabled(ConnectivityUtils.isConnected(this))
    }

    override fun getNetflixActivityName(): NetflixActivityStateManager.NetflixActivityName {
        return activityName
    }

    override fun getNetflixActivityResult(): NetflixActivityResult {
        return NetflixActivityResult.EndUiFlow
    }

    override fun getUiScreen(): AppView {
        return AppView.gameSocialFriendsList
    }

    /**
     * FinishFlow and BackEvent are handled as on the add-friends screen. The two empty states
     * differ: one opens another screen, the other re-sends connectivity.
     */
    private fun handleEvent(state: SocialState) {
        when (state) {
            FinishFlow -> {
                sendFinishNetflixActivitiesBroadcast()
            }

            BackEvent -> {
                onBackPressedDispatcher.onBackPressed()
            }

            // Starts FindFriendsActivity on top of this one without finishing it, so this activity
            // stays in the task beneath it.
            EmptyFeedState -> FindFriendsActivity.start(this)
            EmptySocialState -> friendsListViewModel.setEnabled(ConnectivityUtils.isConnected(this))
        }
    }

    companion object {
        /**
         * Set newTask = true when context is not an Activity; Android needs FLAG_ACTIVITY_NEW_TASK
         * to launch from outside an activity.
         */
        fun start(context: Context, newTask: Boolean = false) {
            val callingIntent = Intent(context, FriendsListActivity::class.java)
            if (newTask) {
                callingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Attaches a session key generated from the label before the intent is sent.
            NetflixActivity.addNetflixActivitySessionKey(
                callingIntent,
                NetflixActivitySessionKeyGenerator.generate("friendsListActivity")
            )

            context.startActivity(callingIntent)
        }
    }
}
