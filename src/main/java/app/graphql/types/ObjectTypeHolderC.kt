/*
 * Singleton getter that returns ObjectTypeValueC's schema object type.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeHolderC {
  fun getType(): ObjectType {
    return ObjectTypeValueC.type
  }
}
