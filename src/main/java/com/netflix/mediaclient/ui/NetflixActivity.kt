/*
 * Each SDK activity registers two dynamic receivers in onCreate and removes them in onDestroy: a
 * package-local one that calls finish when the finish action arrives, and a connectivity one that
 * calls the onNetworkChange hook, which does nothing by default. Subclasses must name themselves,
 * their result and their screen.
 */
package com.netflix.mediaclient.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.netflix.cl.model.AppView
import game.session.GameSession

/**
 * The base of the SDK's activities: each names itself, its screen and what its end means; all of
 * them finish together on the finish broadcast, and each hears of network changes while it is
 * created. Its lifecycle tells the game session when it comes on top or leaves (GameSession.SdkScreen).
 */
abstract class NetflixActivity : FragmentActivity() {

    private val finishReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }

    private val networkReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onNetworkChange()
        }
    }

    abstract fun getNetflixActivityName(): NetflixActivityStateManager.NetflixActivityName

    abstract fun getNetflixActivityResult(): NetflixActivityResult

    abstract fun getUiScreen(): AppView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The session's SdkScreen observer follows this activity's lifecycle events from here on.
        lifecycle.addObserver(GameSession.SdkScreen)
        // Not exported, so only broadcasts from this app reach it;
        // sendFinishNetflixActivitiesBroadcast also limits delivery to this package.
        registerReceiver(finishReceiver, IntentFilter(ACTION_FINISH_NETFLIX_ACTIVITIES), RECEIVER_NOT_EXPORTED)
        // Exported because the connectivity action comes from the system; the suppression covers
        // the deprecated action constant.
        @Suppress("DEPRECATION")
        registerReceiver(networkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), RECEIVER_EXPORTED)
    }

    override fun onDestroy() {
        // Both receivers are removed before super.onDestroy, pairing each registration in
        // onCreate; a receiver left registered would keep the destroyed activity alive.
        unregisterReceiver(finishReceiver)
        unregisterReceiver(networkReceiver)
        super.onDestroy()
    }

    /** The network changed. */
    open fun onNetworkChange() {}

    /** Finishes every SDK activity, this one included. */
    fun sendFinishNetflixActivitiesBroadcast() {
        sendBroadcast(Intent(ACTION_FINISH_NETFLIX_ACTIVITIES).setPackage(packageName))
    }

    companion object {
        const val ACTION_FINISH_NETFLIX_ACTIVITIES = "com.netflix.mediaclient.ui.FINISH_NETFLIX_ACTIVITIES"
        /**
         * The extra key under which addNetflixActivitySessionKey stores a session key, such as one
         * from NetflixActivitySessionKeyGenerator.
         */
        const val EXTRA_SESSION_KEY = "netflixActivitySessionKey"

        @JvmStatic
        fun addNetflixActivitySessionKey(intent: Intent, sessionKey: String) {
            intent.putExtra(EXTRA_SESSION_KEY, sessionKey)
        }
    }
}
