/*
 * Exposes the ObjectType held by PlayerAuthorizationSuccessAdapter through one getter.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderTwentyThree {
  public fun getObjectType(): ObjectType = PlayerAuthorizationSuccessAdapter.type
}
