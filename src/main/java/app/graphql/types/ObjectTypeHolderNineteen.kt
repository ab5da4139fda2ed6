/*
 * Exposes the ObjectType declared by ObjectTypeHolderNineteenValue through one getter.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderNineteen {
  public fun getObjectType(): ObjectType = ObjectTypeHolderNineteenValue.type
}
