/*
 * Abstract holder of one schema type, implemented by the companion of DateTimeType with the
 * DateTime scalar.
 */
package app.graphql.types

import com.apollographql.apollo3.api.CompiledNamedType

/**
 * What the companion of DateTimeType is: a holder of one schema type.
 */
abstract class DateTimeWrapperType {
    abstract val type: CompiledNamedType
}
