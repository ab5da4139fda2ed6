/*
 * Exposes the ObjectType declared by ObjectTypeHolderTwoValue through one getter.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderTwo {
  public fun getObjectType(): ObjectType = ObjectTypeHolderTwoValue.type
}
