/*
 * Turns an AchievementsState into card models and keeps the last built list so that a position can
 * be mapped back to its sublist.
 */
package com.netflix.mediaclient.ui.achievements

import android.content.Context
import android.util.TypedValue
import com.airbnb.epoxy.TypedEpoxyController
import com.netflix.mediaclient.ui.achievements.SublistTitlesController.SublistType
import com.netflix.mediaclient.ui.achievements.epoxy_models.AchievementCardModel_
import com.netflix.nfgsdk.R

/**
 * Builds one card per achievement of a list. Achievements named in recentAchievementIds (just
 * unlocked) are highlighted; offline, the cards are dimmed to the offline opacity. The list of
 * all achievements lays its cards out full width.
 */
class AchievementsEpoxyController(
    private val context: Context,
    private val recentAchievementIds: Set<String>? = null,
    private val allAchievements: Boolean = false
) : TypedEpoxyController<AchievementsState?>() {

    /**
     * Replaced on each build and read by sublistTypeAt, which returns null for positions past its
     * end.
     */
    private var items: List<AchievementItemWrapper> = emptyList()

    /**
     * Read once, as a float, from the resource value on the first offline build.
     */
    private val offlineOpacity: Float by lazy {
        TypedValue().also { context.resources.getValue(R.integer.achievement_card_offline_opacity, it, true) }.float
    }

    override fun buildModels(data: AchievementsState?) {
        // A null state builds no cards and empties items.
        items = data?.achievements.orEmpty()
        // The achievement name serves as the model id, so names should be unique within one list;
        // an offline state gives every card the resource opacity, and an online one gives 1f.
        items.forEach { item ->
            AchievementCardModel_()
                .id(item.achievement.name)
                .item(item)
                .highlight(recentAchievementIds?.contains(item.achievement.name) == true)
                .opacity(if (data?.offline == true) offlineOpacity else 1f)
                .fullWidth(allAchievements)
                .addTo(this)
        }
    }

    /** The sublist of the card at [position] of the list. */
    fun sublistTypeAt(position: Int): SublistType? = items.getOrNull(position)?.status?.getSublistType()
}
