package app.graphql

import app.graphql.types.ContentId

/**
 * Reason is nullable, so a missing reason must be handled as well as a present one.
 */
data class OnSSOTokenNotRenewed(
    /**
     * Not renewing reason
     */
    val reason: ContentId?
)
