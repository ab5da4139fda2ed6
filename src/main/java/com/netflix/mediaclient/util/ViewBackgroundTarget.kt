package com.netflix.mediaclient.util

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Custom Glide target to set a drawable as the background of a View
 * when the resource is ready.
 */
class ViewBackgroundTarget(private val view: View) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        view.background = resource
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // Leaves the current background in place.
    }
}
