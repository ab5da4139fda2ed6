package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter

/**
 * The capabilities of the pinotBannerWithTrailer entity treatment: a base written by CapabilityBaseInputAdapter.
 */
object PinotBannerWithTrailerAdapter : Adapter<Any> by CapabilityBaseInputAdapter.anyInput()
