package app.view

import android.view.View
import android.view.ViewOutlineProvider

object OutlineCache {

    val providerCache: LinkedHashMap<String, ViewOutlineProvider> = linkedMapOf()

    /**
     * Generates unique keys based on the provided parameters.
     *
     * The key format is:  "offset + extendTop + extendBottom".
     * This allows distinguishing between different offset, extendTop, and extendBottom combinations.
     */
    private fun buildCacheKey(
        offset: Int? = null,
        extendTop: Boolean? = null,
        extendBottom: Boolean? = null
    ) = "$offset$extendTop$extendBottom"

    /** Applies a Pill-shaped outline to [view] */
    fun applyPillOutline(view: View) {
        val pillKey = buildCacheKey(extendBottom = true)
        val pillOutlineProvider = providerCache.getOrPut(pillKey) { PillOutlineProvider() }
        view.clipToOutline = true
        view.outlineProvider = pillOutlineProvider
    }

    /** Applies a Rounded-shaped outline to [view], or removes the outline when [offset] is not positive */
    fun applyRoundedOutline(view: View, offset: Int) {
        val provider = takeIf { offset > 0 }
            ?.run {
                val roundedKey = buildCacheKey(offset, false)
                providerCache.getOrPut(roundedKey) {
                    RoundedOutlineProvider(extendTop = false, offset, extendBottom = false)
                }
            }?.apply { view.clipToOutline = true }
        view.outlineProvider = provider
    }

}
