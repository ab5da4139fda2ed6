/*
 * Exposes the ObjectType declared by ObjectTypeHolderOneValue through one getter.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderOne {
  public fun getObjectType(): ObjectType = ObjectTypeHolderOneValue.type
}
