package app.graphql.operations

/** The logging.GraphQLOperation base for Java subclasses (a typealias is not seen from Java). */
open class GraphQLOperation(logTag: String) : logging.GraphQLOperation(logTag)
