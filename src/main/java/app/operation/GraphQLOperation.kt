/*
 * Alias lets app.operation code use logging.GraphQLOperation without importing logging.
 */
package app.operation

typealias GraphQLOperation = logging.GraphQLOperation
