/*
 * Returns the ObjectType stored in ObjectTypeSingletonN through an instance method.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ObjectTypeHolderN private constructor() {
  fun getType(): ObjectType = ObjectTypeSingletonN.type
}
