/*
 * Alias that uses SuccessPayload as Success.
 */
package app.graphql

typealias Success = SuccessPayload
