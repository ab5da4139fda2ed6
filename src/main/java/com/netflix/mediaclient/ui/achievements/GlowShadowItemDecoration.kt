/*
 * Draws a blurred rounded rectangle under the items of an Epoxy-backed RecyclerView, around the
 * card of each achievement card model flagged as highlighted. One shared Paint holds the glow
 * color and an outer blur, and its alpha is reset for each card from the model's opacity before
 * drawing. The card view comes from the bound view holder of that model, and its bounds are
 * shifted into RecyclerView coordinates.
 */
package com.netflix.mediaclient.ui.achievements

import android.content.Context
import android.content.res.Resources
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.util.TypedValue

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyControllerAdapter
import com.netflix.mediaclient.ui.achievements.epoxy_models.AchievementCardModel
import com.netflix.mediaclient.ui.achievements.epoxy_models.AchievementCardModel_
import com.netflix.nfgsdk.R

import graphql.GraphQLOperation

/**
 * Draws a blurred "glow shadow" around the card of highlighted achievement cards.
 */
class GlowShadowItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val glowPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.achievement_card_glow_shadow)
        // The 10dp blur radius is converted with the system display metrics and truncated to whole
        // pixels, so at density 2.0 it is 20px; OUTER draws the blur only outside the shape.
        maskFilter = BlurMaskFilter(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
            ).toInt().toFloat(),
            BlurMaskFilter.Blur.OUTER
        )
    }

    /**
     * Adds 2dp, truncated, to the card corner radius, so a 16px radius at density 2.0 becomes
     * 20px.
     */
    private val cornerRadius = context.resources.getDimensionPixelSize(R.dimen.achievement_card_corner_radius)
        .run {
            this + TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics
            ).toInt()
        }.toFloat()

    companion object : GraphQLOperation(AchievementsEpoxyControllerKt.qTJ(""))

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        val adapter = parent.adapter as? EpoxyControllerAdapter ?: return

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // A child without an adapter position ends the whole pass, so later children get no
            // glow in that frame.
            val position = parent.getChildAdapterPosition(child).takeIf { it != RecyclerView.NO_POSITION } ?: return

            val model = adapter.getModelAtPosition(position)
            if (model is AchievementCardModel_) {

                // For highlighted cards, look up the card view of the bound holder.
                val cardView = model.run {
                    if (highlight) {
                        // Opacity is scaled to the 0-255 alpha range, so 0.5 gives 127.
                        glowPaint.alpha = (opacity() * 255).toInt()
                        adapter.getBoundViewHolders().getHolderForModel(this)
                            .run { this?.objectToBind() as? AchievementCardModel.Holder }
                            ?.card
                    } else null
                } ?: continue

                // Card bounds are relative to the card's parent, which is taken to be the item
                // view here, so the child's left and top are added.
                cardView.let { card ->
                    c.drawRoundRect(
                        card.left.toFloat() + child.left,
                        card.top.toFloat() + child.top,
                        card.right.toFloat() + child.left,
                        card.bottom.toFloat() + child.top,
                        cornerRadius,
                        cornerRadius,
                        glowPaint
                    )
                }
            }
        }
    }
}
