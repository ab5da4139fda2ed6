package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotBillboard section treatment: a base written by FilterWrapperAdapter.
 */
object PinotBillboardAdapter : Adapter<Any> by FilterWrapperAdapter.anyInput()
