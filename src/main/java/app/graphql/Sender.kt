/*
 * Alias that uses Player as the sender type.
 */
package app.graphql

typealias Sender = Player
