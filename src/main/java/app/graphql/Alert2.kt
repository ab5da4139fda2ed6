package app.graphql

import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields

data class Alert2(
  val `__typename`: String,
  val alertFields: AlertFields,
) {
  override fun toString(): String = "Alert(__typename=$`__typename`, alertFields=$alertFields)"
}
