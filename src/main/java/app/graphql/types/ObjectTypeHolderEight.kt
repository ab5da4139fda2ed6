/*
 * Exposes the ObjectType declared by ObjectTypeHolderEightValue through one getter.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderEight {
  public fun getObjectType(): ObjectType = ObjectTypeHolderEightValue.type
}
