/*
 * Holds a stat name, its submitted value and its aggregated value; toString labels it
 * OnNGPStat_SubmitStatValueAsIntSuccess.
 */
package app.graphql.adapters2

data class StatSubmitSuccess(
  val statDefinitionName: String,
  val statValue: Int,
  val aggregatedStatValue: Int,
) {
  override fun toString(): String =
    "OnNGPStat_SubmitStatValueAsIntSuccess(statDefinitionName=$statDefinitionName, statValue=$statValue, aggregatedStatValue=$aggregatedStatValue)"
}
