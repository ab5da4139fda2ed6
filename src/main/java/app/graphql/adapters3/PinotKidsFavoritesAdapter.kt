package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotKidsFavorites section treatment: a base written by FilterWrapperAdapter.
 */
object PinotKidsFavoritesAdapter : Adapter<Any> by FilterWrapperAdapter.anyInput()
