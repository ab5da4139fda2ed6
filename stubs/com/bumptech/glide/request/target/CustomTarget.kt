// Stands in for Glide's com.bumptech.glide.request.target.CustomTarget: the target a loaded
// resource is handed to (called members only).
package com.bumptech.glide.request.target

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.transition.Transition

/**
 * Receives a loaded resource, or notice that it was cleared.
 */
abstract class CustomTarget<Z> {
    abstract fun onResourceReady(resource: Z, transition: Transition<in Z>?)

    abstract fun onLoadCleared(placeholder: Drawable?)
}
