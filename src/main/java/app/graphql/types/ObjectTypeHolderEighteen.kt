/*
 * Exposes the ObjectType declared by ObjectTypeHolderEighteenValue through one getter.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderEighteen {
  public fun getObjectType(): ObjectType = ObjectTypeHolderEighteenValue.type
}
