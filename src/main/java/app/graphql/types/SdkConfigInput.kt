package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * GraphQL input: the ngpSdkConfig query params. An Absent field is left out of the request.
 */
data class SdkConfigInput(
    val androidParams: Optional<AppData?> = Optional.Absent
)
