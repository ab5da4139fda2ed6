/*
 * Exposes the InterfaceType declared by InterfaceTypeHolderTwoValue through one getter.
 */
package app.graphql.types

import com.apollographql.apollo3.api.InterfaceType

public object InterfaceTypeHolderTwo {
  public fun getInterfaceType(): InterfaceType = InterfaceTypeHolderTwoValue.type
}
