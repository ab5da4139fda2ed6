/*
 * Lets code name GraphQLOperation, the holder of a log tag, as TaggedLogger.
 */
package logging

typealias TaggedLogger = GraphQLOperation
