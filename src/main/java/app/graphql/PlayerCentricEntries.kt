/*
 * Alias that lets PlayerCentricEntry be used under its plural name.
 */
package app.graphql

typealias PlayerCentricEntries = PlayerCentricEntry
