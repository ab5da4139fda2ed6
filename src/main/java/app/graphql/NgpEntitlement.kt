/*
 * An alias that makes NgpEntitlement the same type as NamespaceConfig.
 */
package app.graphql

typealias NgpEntitlement = NamespaceConfig
