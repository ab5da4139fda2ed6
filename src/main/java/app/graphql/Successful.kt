/*
 * Alias that uses SuccessInfo as Successful.
 */
package app.graphql

typealias Successful = SuccessInfo
