/*
 * Holds an alert result as its runtime type name plus the AlertFields fragment. Equality holds
 * only when both parts are equal.
 */
package app.graphql

import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields

class AlertWithFields(
  val __typename: String,
  val alertFields: AlertFields
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AlertWithFields) return false
    if (__typename != other.__typename) return false
    if (alertFields != other.alertFields) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode starts from __typename and folds in alertFields with multiplier 31, using the same
    // two fields that equals compares.
    var __result = __typename.hashCode()
    __result = 31 * __result + alertFields.hashCode()
    return __result
  }

  override fun toString(): String = "Alert1(__typename=$__typename, alertFields=$alertFields)"
}
