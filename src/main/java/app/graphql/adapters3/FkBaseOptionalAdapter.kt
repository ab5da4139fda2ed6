/*
 * A class delegating every call to FilterWrapperAdapter's Adapter<Any> view, exposed through one
 * shared companion instance.
 */
package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotStandard section treatment: a base written by FilterWrapperAdapter.
 */
internal class FkBaseOptionalAdapter : Adapter<Any> by FilterWrapperAdapter.anyInput() {
  companion object {
    val instance: Adapter<Any> = FkBaseOptionalAdapter()
  }
}
