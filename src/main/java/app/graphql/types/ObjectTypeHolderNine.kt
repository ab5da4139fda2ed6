/*
 * Exposes the ObjectType held by RejectInvitationFieldAdapter through one getter.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderNine {
  public fun getObjectType(): ObjectType = RejectInvitationFieldAdapter.type
}
