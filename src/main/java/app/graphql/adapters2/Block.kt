/*
 * Pairs a PostStatus with a createdAt value of unconstrained type Any?.
 */
package app.graphql.adapters2

import app.graphql.types.PostStatus

data class Block(
    val status: PostStatus,
    val createdAt: Any?,
)
