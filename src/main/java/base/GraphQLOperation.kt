/*
 * Aliases logging.GraphQLOperation so that code in the base package can use the same type.
 */
package base

typealias GraphQLOperation = logging.GraphQLOperation
