package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotCharacter section treatment: a base written by FilterWrapperAdapter.
 */
object PinotCharacterAdapter : Adapter<Any> by FilterWrapperAdapter.anyInput()
