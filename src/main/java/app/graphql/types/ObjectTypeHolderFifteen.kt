/*
 * Exposes the ObjectType declared by ObjectTypeHolderFifteenValue through one getter.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderFifteen {
  public fun getObjectType(): ObjectType = ObjectTypeHolderFifteenValue.type
}
