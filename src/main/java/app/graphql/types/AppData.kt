package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * GraphQL input: the app and device versions a request reports. An Absent field is left out of the request.
 */
data class AppData(
    val appVersion: Optional<String?> = Optional.Absent,
    val appVersionState: Optional<AppVersionState?> = Optional.Absent,
    val osVersion: Optional<String?> = Optional.Absent,
    val sdkVersion: Optional<String?> = Optional.Absent
)
