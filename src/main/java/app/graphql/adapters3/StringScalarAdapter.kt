package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter

/**
 * A String input field (ImageFeatures.badgeText), written and read as a JSON string.
 */
object StringScalarAdapter : Adapter<String> by StringAdapter
