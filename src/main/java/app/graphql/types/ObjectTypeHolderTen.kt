/*
 * Exposes the ObjectType declared by ObjectTypeHolderTenValue through one getter.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderTen {
  public fun getObjectType(): ObjectType = ObjectTypeHolderTenValue.type
}
