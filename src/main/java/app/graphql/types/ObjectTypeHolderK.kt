/*
 * Returns the ObjectType stored in ObjectTypeSingletonK through an instance method.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ObjectTypeHolderK private constructor() {
  fun getType(): ObjectType = ObjectTypeSingletonK.type
}
