/*
 * Exposes the ObjectType held by AchievementDbManager through one getter.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderTwenty {
  public fun getObjectType(): ObjectType = AchievementDbManager.type
}
