/*
 * Alias that uses PlayerLookupResult for a reported player.
 */
package app.graphql

typealias ReportedPlayer = PlayerLookupResult
