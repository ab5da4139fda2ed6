/*
 * Exposes the ObjectType declared by ObjectTypeHolderFourteenValue through one getter.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderFourteen {
  public fun getObjectType(): ObjectType = ObjectTypeHolderFourteenValue.type
}
