/*
 * Exposes the ObjectType declared by ObjectTypeHolderFiveValue through one getter.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderFive {
  public fun getObjectType(): ObjectType = ObjectTypeHolderFiveValue.type
}
