package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * This adapter as an Adapter<Any>, for the Pinot capability inputs whose fields are typed
 * Optional<Any?>. toJson casts the value to the adapter's own type, so a value of another type
 * fails with ClassCastException before anything is written.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Adapter<T>.anyInput(): Adapter<Any> = this as Adapter<Any>

/**
 * BaseOptionalAdapter as the Adapter<Any> that a section treatment field (typed Optional<Any?>)
 * takes.
 */
internal val BaseOptionalAdapter.instance: Adapter<Any>
    get() = anyInput()

/**
 * BaseImageSetInputAdapter, already an Adapter<Any>, under the name PinotInputAdapter reaches it by.
 */
internal val BaseImageSetInputAdapter.instance: Adapter<Any>
    get() = this
