package app.graphql.adapters2

data class PublicIdentityConfiguration(
    val __typename: String,
    val onUPIConfiguration: UpiConfiguration?,
    val onFeatureUnavailable: FeatureUnavailable?,
)
