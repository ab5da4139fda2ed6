/*
 * Holds a list of NamespaceConfig entries that may be null, so null and empty lists stay distinct.
 */
package app.graphql

data class NgpFeatureEntitlements(val entitlements: List<NamespaceConfig>?)
