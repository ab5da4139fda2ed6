/*
 * Holds a GraphQL type name with two optional variants, a handle configuration or an unavailable
 * marker. toString prints it as HandleConfiguration.
 */
package app.graphql.adapters2

data class HandleConfiguration2 (
  val __typename: String,
  val onUPIHandleConfiguration: HandleConfig?,
  val onFeatureConfigurationUnavailable: FeatureConfigurationUnavailable?
) {
  override fun toString(): String =
      "HandleConfiguration(__typename=$__typename, onUPIHandleConfiguration=$onUPIHandleConfiguration" +
          ", onFeatureConfigurationUnavailable=$onFeatureConfigurationUnavailable)"
}
