/*
 * Exposes the ObjectType declared by EntryNotFoundType through one getter.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderTwelve {
  public fun getObjectType(): ObjectType = EntryNotFoundType.type
}
