/*
 * Exposes the UnionType declared by UnionTypeHolderThreeValue through one getter.
 */
package app.graphql.types

import com.apollographql.apollo3.api.UnionType

public object UnionTypeHolderThree {
  public fun getUnionType(): UnionType = UnionTypeHolderThreeValue.type
}
