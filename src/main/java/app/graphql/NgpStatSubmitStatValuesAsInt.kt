/*
 * Alias that gives SubmitStatValue the stat-submission field's name.
 */
package app.graphql

typealias NgpStatSubmitStatValuesAsInt = SubmitStatValue
