/*
 * Returns the ObjectType stored in ObjectTypeSingletonO through an instance method.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ObjectTypeHolderO private constructor() {
  fun getType(): ObjectType = ObjectTypeSingletonO.type
}
