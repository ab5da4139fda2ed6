/*
 * Epoxy model for one achievement card: the generated subclass sets its attributes, and bind
 * copies them onto the views the Holder looked up once.
 */
package com.netflix.mediaclient.ui.achievements.epoxy_models

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.netflix.mediaclient.ui.achievements.AchievementItemWrapper
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R

/**
 * The card of one achievement: its image, title and description for its status. A highlighted
 * card (a recent unlock) gets a glow from GlowShadowItemDecoration; opacity dims the card offline.
 */
abstract class AchievementCardModel : EpoxyModelWithHolder<AchievementCardModel.Holder>() {

    /**
     * Must be set before bind; lateinit throws if the controller never set item.
     */
    lateinit var item: AchievementItemWrapper
    var highlight: Boolean = false
    var opacity: Float = 1f
    var fullWidth: Boolean = false

    override fun getDefaultLayout(): Int = R.layout.achievement_card

    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    override fun bind(view: Holder) {
        // Alpha applies to the inner card view only, not to the root.
        view.card.alpha = opacity
        view.title.text = item.displayInfo.title
        view.description.text = item.displayInfo.description
        // A null or empty description collapses the view, so the card has no blank gap.
        view.description.visibility = if (item.displayInfo.description.isNullOrEmpty()) View.GONE else View.VISIBLE
        view.image.showImage(item.displayInfo.imageUrl)
        // If the root has no layout params yet, apply is skipped and null is assigned back,
        // leaving the root unchanged.
        view.root.layoutParams = view.root.layoutParams?.apply {
            // Full width fills the parent; otherwise the card sizes to its content.
            width = if (fullWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    class Holder : EpoxyHolder() {
        lateinit var root: View
        lateinit var card: View
        lateinit var image: NetflixImageView
        lateinit var title: NetflixTextView
        lateinit var description: NetflixTextView

        /**
         * Runs once per holder; requireViewById throws if the layout lacks an id instead of
         * returning null.
         */
        override fun bindView(itemView: View) {
            root = itemView
            card = itemView.requireViewById<View>(R.id.achievement_card)
            image = itemView.requireViewById<NetflixImageView>(R.id.achievement_image)
            title = itemView.requireViewById<NetflixTextView>(R.id.achievement_title)
            description = itemView.requireViewById<NetflixTextView>(R.id.achievement_description)
        }
    }
}
