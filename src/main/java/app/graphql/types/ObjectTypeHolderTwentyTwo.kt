/*
 * Exposes the ObjectType declared by ObjectTypeHolderTwentyTwoValue through one getter.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderTwentyTwo {
  public fun getObjectType(): ObjectType = ObjectTypeHolderTwentyTwoValue.type
}
