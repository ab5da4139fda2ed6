package graphqlutils

import com.apollographql.apollo3.api.ApolloResponse

/**
 * The messages of the response's GraphQL errors, one per line; null when it has none.
 */
fun ApolloResponse<*>.toErrorMessage(): String? =
    errors?.takeIf { it.isNotEmpty() }?.joinToString("\n") { it.message }
