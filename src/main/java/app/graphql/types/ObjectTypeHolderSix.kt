/*
 * Exposes the ObjectType declared by ObjectTypeHolderSixValue through one getter.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderSix {
  public fun getObjectType(): ObjectType = ObjectTypeHolderSixValue.type
}
