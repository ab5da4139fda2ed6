package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotEclipseMediumGames section treatment: a base written by FilterWrapperAdapter.
 */
object PinotEclipseMediumGamesAdapter : Adapter<Any> by FilterWrapperAdapter.anyInput()
