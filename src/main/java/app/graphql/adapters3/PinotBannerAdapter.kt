package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotBanner section treatment: a base written by FilterWrapperAdapter.
 */
object PinotBannerAdapter : Adapter<Any> by FilterWrapperAdapter.anyInput()
