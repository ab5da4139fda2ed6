/*
 * Singleton getter that returns ObjectTypeValueB's schema object type.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeHolderB {
  fun getType(): ObjectType {
    return ObjectTypeValueB.type
  }
}
