/*
 * Resolves raw strings to DetailsPageType constants by scanning values() in order, and exposes
 * that enum's schema type.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

object EnumTypeRegistry {
  fun getType(): EnumType {
    return DetailsPageType.type
  }

  fun safeValueOf(rawValue: String): DetailsPageType {
    for (value in DetailsPageType.values()) {
      if (value.rawValue == rawValue) {
        return value
      }
    }
    // Input that matches no rawValue falls back to UNKNOWN__ instead of throwing.
    return DetailsPageType.UNKNOWN__
  }
}
