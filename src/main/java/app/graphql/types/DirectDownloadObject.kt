package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type DirectDownload.
 */
class DirectDownloadObject {
    companion object {
        val type: ObjectType = ObjectType.Builder("DirectDownload").build()
    }
}
