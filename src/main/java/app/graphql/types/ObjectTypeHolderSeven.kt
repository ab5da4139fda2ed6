/*
 * Exposes the ObjectType declared by ObjectTypeHolderSevenValue through one getter.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderSeven {
  public fun getObjectType(): ObjectType = ObjectTypeHolderSevenValue.type
}
