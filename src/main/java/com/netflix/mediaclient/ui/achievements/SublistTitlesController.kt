/*
 * Keeps a title view in a container and sets it to the sublist name of the first visible item of a
 * RecyclerView. attach puts the title in the container and reruns update on every global layout
 * and scroll change. update asks the Epoxy controller which sublist type that item's adapter
 * position belongs to.
 */
package com.netflix.mediaclient.ui.achievements

import android.graphics.Rect
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import com.netflix.mediaclient.ui.achievements.SublistTitlesController.SublistType

fun AchievementStatus.getSublistType(): SublistType  {
    return when (this) {
        is AchievementStatus.Locked -> SublistType.LOCKED
        is AchievementStatus.Unlocked -> SublistType.UNLOCKED
    }
}

/**
 * Shows, over the list of all achievements, the title of the sublist (unlocked or locked) that
 * the topmost card on screen belongs to, updated as the list is laid out and scrolled.
 */
class SublistTitlesController(
    private val container: FrameLayout,
    private val controller: AchievementsEpoxyController
) {
    /**
     * Declaration order is also the sort order used for the all-achievements list, which places
     * UNLOCKED before LOCKED.
     */
    enum class SublistType(val titleRes: Int) {
        UNLOCKED(R.string.achievement_list_title_unlocked),
        LOCKED(R.string.achievement_list_title_locked)
    }

    private val title = NetflixTextView(container.context)

    fun attach(recyclerView: RecyclerView) {
        container.removeAllViews()
        container.addView(title)
        val update = { update(recyclerView) }
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(update)
        recyclerView.viewTreeObserver.addOnScrollChangedListener(update)
    }

    private fun update(recyclerView: RecyclerView) {
        val visible = Rect()
        // getLocalVisibleRect returns true for any child with some part on screen; when none does,
        // the first child is used, and with no children the title text becomes null.
        val top = (0 until recyclerView.childCount).map { recyclerView.getChildAt(it) }
            .firstOrNull { it.getLocalVisibleRect(visible) } ?: recyclerView.getChildAt(0)
        val type = top?.let { controller.sublistTypeAt(recyclerView.getChildAdapterPosition(it)) }
        title.text = type?.let { container.context.getString(it.titleRes) }
    }
}
