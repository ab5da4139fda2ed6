package app.graphql.adapters2

/**
 * Both fields are non-null, so a missing stat cannot be represented here.
 */
data class StatValue(
  val statDefinitionName: String,
  val aggregatedStatValueAsInt: Int
) {
  // Keeps the GraphQL model's name in the string form
  override fun toString(): String =
    "OnNGPStat_StatValueSuccess(statDefinitionName=$statDefinitionName, aggregatedStatValueAsInt=$aggregatedStatValueAsInt)"
}
