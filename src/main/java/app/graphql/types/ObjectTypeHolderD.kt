/*
 * Singleton getter that returns ObjectTypeValueD's schema object type.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeHolderD {
  fun getType(): ObjectType {
    return ObjectTypeValueD.type
  }
}
