/*
 * Exposes the ObjectType declared by ObjectTypeHolderThirteenValue through one getter.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderThirteen {
  public fun getObjectType(): ObjectType = ObjectTypeHolderThirteenValue.type
}
