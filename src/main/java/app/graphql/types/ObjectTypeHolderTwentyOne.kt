/*
 * Exposes the ObjectType declared by ObjectTypeHolderTwentyOneValue through one getter.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderTwentyOne {
  public fun getObjectType(): ObjectType = ObjectTypeHolderTwentyOneValue.type
}
