/*
 * Holds the schema object type LocalizedString; the companion extends LocalizedTextType, so it can
 * be passed wherever that holder is expected.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type LocalizedString.
 */
class LocalizedStringType {
    companion object : LocalizedTextType() {
        override val type: ObjectType = ObjectType.Builder("LocalizedString").build()
    }
}
