/*
 * Exposes the ObjectType declared by InfoListType through one getter.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderSeventeen {
  public fun getObjectType(): ObjectType = InfoListType.type
}
