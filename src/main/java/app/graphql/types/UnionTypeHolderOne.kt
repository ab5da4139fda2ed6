/*
 * Exposes the UnionType declared by AchievementInputType through one getter.
 */
package app.graphql.types

import com.apollographql.apollo3.api.UnionType

public object UnionTypeHolderOne {
  public fun getUnionType(): UnionType = AchievementInputType.type
}
