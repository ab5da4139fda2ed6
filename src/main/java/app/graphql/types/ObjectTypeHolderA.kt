/*
 * Singleton getter that returns ObjectTypeValueA's schema object type.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeHolderA {
  fun getType(): ObjectType {
    return ObjectTypeValueA.type
  }
}
