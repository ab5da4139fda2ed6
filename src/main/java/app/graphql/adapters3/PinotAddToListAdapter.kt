/*
 * A class delegating every call to BaseImageSetInputAdapter, reached through its single companion
 * instance.
 */
package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotAddToList button: a base written by BaseImageSetInputAdapter.
 */
internal class PinotAddToListAdapter : Adapter<Any> by BaseImageSetInputAdapter {
  companion object {
    val instance: Adapter<Any> = PinotAddToListAdapter()
  }
}
