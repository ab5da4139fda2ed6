package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the irmaCreatorHome section treatment: a base written by FilterWrapperAdapter.
 */
object IrmaCreatorHomeAdapter : Adapter<Any> by FilterWrapperAdapter.anyInput()
