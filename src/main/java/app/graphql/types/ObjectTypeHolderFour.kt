/*
 * Exposes the ObjectType declared by ObjectTypeHolderFourValue through one getter.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderFour {
  public fun getObjectType(): ObjectType = ObjectTypeHolderFourValue.type
}
