/*
 * Exposes the UnionType declared by ProgressSlotPayloadType through one getter.
 */
package app.graphql.types

import com.apollographql.apollo3.api.UnionType

public object UnionTypeHolderFour {
  public fun getUnionType(): UnionType = ProgressSlotPayloadType.type
}
