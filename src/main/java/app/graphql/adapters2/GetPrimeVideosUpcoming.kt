/*
 * Namespace object holding DateRange, whose untyped startDate is required and nextStartDate
 * nullable.
 */
package app.graphql.adapters2

object GetPrimeVideosUpcoming {
  data class DateRange(
    val nextStartDate: Any?,
    val startDate: Any,
  )
}
