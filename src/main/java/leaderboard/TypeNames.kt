package leaderboard

import com.apollographql.apollo3.api.CompiledNamedType

/** The GraphQL type's name, as it comes in a response's __typename. */
internal val CompiledNamedType.typename: String get() = name
