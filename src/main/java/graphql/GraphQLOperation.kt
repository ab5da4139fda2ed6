/*
 * Aliases logging.GraphQLOperation under the graphql package, so both names denote one type.
 */
package graphql

typealias GraphQLOperation = logging.GraphQLOperation
