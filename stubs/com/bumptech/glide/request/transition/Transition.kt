// Stands in for Glide's com.bumptech.glide.request.transition.Transition (no members are called).
package com.bumptech.glide.request.transition

/**
 * A marker interface with no members.
 */
interface Transition<R>
