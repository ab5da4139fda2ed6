/*
 * Delegates every read and write to BaseImageSetInputAdapter, and instance gives callers one
 * shared object.
 */
package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotPlayback button: a base written by BaseImageSetInputAdapter.
 */
internal class PinotPlaybackAdapter : Adapter<Any> by BaseImageSetInputAdapter {
  companion object {
    val instance: Adapter<Any> = PinotPlaybackAdapter()
  }
}
