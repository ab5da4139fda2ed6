/*
 * Holds an optional reason a feature configuration is unavailable.
 */
package app.graphql.adapters2

data class FeatureConfigurationUnavailable(
  val reason: String?,
) {
  /**
   * Prints the "On"-prefixed label, not the class name.
   */
  override fun toString(): String = "OnFeatureConfigurationUnavailable(reason=$reason)"
}
