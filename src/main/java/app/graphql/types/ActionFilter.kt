package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * GraphQL input: capabilities by button. An Absent field is left out of the request.
 */
data class ActionFilter(
    val pinotPlayback: Optional<Any?> = Optional.Absent,
    val pinotAddToList: Optional<Any?> = Optional.Absent,
    val pinotTextWithChevron: Optional<Any?> = Optional.Absent,
    val pinotPrePostPlayCountdown: Optional<Any?> = Optional.Absent,
    val pinotPrePostPlayCountdownWithProgressBar: Optional<Any?> = Optional.Absent,
    val pinotPrePostPlayDefault: Optional<Any?> = Optional.Absent,
    val pinotHawkins: Optional<Any?> = Optional.Absent
)
