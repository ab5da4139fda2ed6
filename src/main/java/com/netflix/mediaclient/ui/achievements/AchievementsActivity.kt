/*
 * Launch helper and host activity: start packs the recent ids into an intent, and onCreate hands
 * them to a new AchievementsFragment on first creation.
 */
package com.netflix.mediaclient.ui.achievements

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import game.session.GameSession

/** Hosts the achievements screen (the achievements panel and the menu's achievements card open it). */
class AchievementsActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the game session track this screen's lifecycle.
        lifecycle.addObserver(GameSession.SdkScreen)
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            val recentIds = intent.getStringArrayListExtra(EXTRA_RECENT_IDS)
            fragmentManager.beginTransaction()
                .replace(android.R.id.content, AchievementsFragment.newInstance(recentIds), AchievementsFragment.TAG)
                .commit()
        }
    }

    companion object {
        private const val EXTRA_RECENT_IDS = "recent_achievement_ids"

        /** Opens the achievements screen; the achievements named in recentAchievementIds are highlighted. */
        fun start(context: Context, recentAchievementIds: ArrayList<String>? = null) {
            val intent = Intent(context, AchievementsActivity::class.java)
                .putStringArrayListExtra(EXTRA_RECENT_IDS, recentAchievementIds)
            // A context that is not an activity has no task to launch into, so the new-task flag
            // is needed.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
