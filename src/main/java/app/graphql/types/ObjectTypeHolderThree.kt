/*
 * Exposes the ObjectType declared by ObjectTypeHolderThreeValue through one getter.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolderThree {
  public fun getObjectType(): ObjectType = ObjectTypeHolderThreeValue.type
}
