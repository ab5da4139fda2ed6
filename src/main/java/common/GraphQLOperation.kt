/*
 * Aliases logging.GraphQLOperation, so both names denote one type.
 */
package common

typealias GraphQLOperation = logging.GraphQLOperation
