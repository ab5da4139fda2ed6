/*
 * An optional entitlement namespace with its optional enabled flag.
 */
package app.graphql

import app.graphql.types.EntitlementEntryType

data class NamespaceConfig(
  val namespace: EntitlementEntryType?,
  val enabled: Boolean?,
)
