package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * GraphQL input: a report of a player in a game. An Absent field is left out of the request.
 */
data class GameReportInput(
    val gameHandle: String,
    val gameName: Optional<String?> = Optional.Absent,
    val reason: Optional<String?> = Optional.Absent,
    val isInappropriateBehavior: Optional<Boolean?> = Optional.Absent,
    val isInappropriateGameHandle: Optional<Boolean?> = Optional.Absent
)
