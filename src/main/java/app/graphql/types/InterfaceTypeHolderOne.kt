/*
 * Exposes the InterfaceType declared by InterfaceTypeHolderOneValue through one getter.
 */
package app.graphql.types

import com.apollographql.apollo3.api.InterfaceType

public object InterfaceTypeHolderOne {
  public fun getInterfaceType(): InterfaceType = InterfaceTypeHolderOneValue.type
}
