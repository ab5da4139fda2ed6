/*
 * Exposes the ObjectType declared by PageInfoType through one getter.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderSixteen {
  public fun getObjectType(): ObjectType = PageInfoType.type
}
