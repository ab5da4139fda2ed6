/*
 * Resolves raw strings to EnumTypeValuesB constants by scanning values() in order, and exposes
 * that enum's schema type.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

object EnumTypeRegistryTwo {
  fun getType(): EnumType {
    return EnumTypeValuesB.type
  }

  fun safeValueOf(rawValue: String): EnumTypeValuesB {
    for (value in EnumTypeValuesB.values()) {
      if (value.rawValue == rawValue) {
        return value
      }
    }
    // Input that matches no rawValue falls back to UNKNOWN__ instead of throwing.
    return EnumTypeValuesB.UNKNOWN__
  }
}
