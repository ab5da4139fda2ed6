/*
 * Returns the ObjectType stored in ObjectTypeSingletonL through an instance method.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ObjectTypeHolderL private constructor() {
  fun getType(): ObjectType = ObjectTypeSingletonL.type
}
