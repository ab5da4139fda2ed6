/*
 * Looks up an NgpPostLoginNavigation constant from a raw string and exposes that enum's Apollo
 * EnumType.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

public object EnumTypeHolder {
  public fun getEnumType(): EnumType = NgpPostLoginNavigation.type

  public fun fromRawValue(rawValue: String): NgpPostLoginNavigation {
    for (value: NgpPostLoginNavigation in NgpPostLoginNavigation.values()) {
      if (value.rawValue == rawValue) {
        return value
      }
    }
    // Strings that match no rawValue exactly, including case differences, yield UNKNOWN__ instead
    // of throwing.
    return NgpPostLoginNavigation.UNKNOWN__
  }
}
