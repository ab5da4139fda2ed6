/*
 * Exposes the ObjectType declared by ObjectTypeHolderElevenValue through one getter.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderEleven {
  public fun getObjectType(): ObjectType = ObjectTypeHolderElevenValue.type
}
