/*
 * Exposes the UnionType declared by CreateTokenPayloadType through one getter.
 */
package app.graphql.types

import com.apollographql.apollo3.api.UnionType

public object UnionTypeHolderTwo {
  public fun getUnionType(): UnionType = CreateTokenPayloadType.type
}
