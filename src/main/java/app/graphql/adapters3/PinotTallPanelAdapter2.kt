package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotTallPanel section treatment: a base written by FilterWrapperAdapter.
 */
object PinotTallPanelAdapter2 : Adapter<Any> by FilterWrapperAdapter.anyInput()
