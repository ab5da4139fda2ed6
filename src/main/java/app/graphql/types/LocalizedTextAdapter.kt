/*
 * Private-constructor holder whose type getter forwards CheckAccessResultType's UnionType on each
 * read.
 */
package app.graphql.types

import com.apollographql.apollo3.api.UnionType

class LocalizedTextAdapter private constructor() {
    val type: UnionType
        get() = CheckAccessResultType.type
}
