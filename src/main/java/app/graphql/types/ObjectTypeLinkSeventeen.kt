/*
 * Holds one shared ObjectType named ObjectTypeLinkSeventeen, built once on first use of the class.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type ObjectTypeLinkSeventeen.
 */
class ObjectTypeLinkSeventeen {
    companion object {
        val type: ObjectType = ObjectType.Builder("ObjectTypeLinkSeventeen").build()
    }
}
