/*
 * Fluent setters each return this, so the controller can chain them before addTo; opacity also has
 * a getter.
 */
package com.netflix.mediaclient.ui.achievements.epoxy_models

import com.netflix.mediaclient.ui.achievements.AchievementItemWrapper

/** AchievementCardModel with its attribute setters and getters, as Epoxy generates them. */
class AchievementCardModel_ : AchievementCardModel() {
    /**
     * Delegates to Epoxy's string id, which hashes the string into the model's numeric id.
     */
    fun id(id: String): AchievementCardModel_ = apply { super.id(id) }

    fun item(item: AchievementItemWrapper): AchievementCardModel_ = apply { this.item = item }

    fun highlight(highlight: Boolean): AchievementCardModel_ = apply { this.highlight = highlight }

    fun opacity(opacity: Float): AchievementCardModel_ = apply { this.opacity = opacity }

    fun opacity(): Float = opacity

    fun fullWidth(fullWidth: Boolean): AchievementCardModel_ = apply { this.fullWidth = fullWidth }
}
