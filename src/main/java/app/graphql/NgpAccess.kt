/*
 * Holds access state: an optional token expiry epoch, an optional renewed token and required
 * limits. toString labels it OnNGPAccess.
 */
package app.graphql

data class NgpAccess(
    val ngpTokenExpirationEpoch: Double?,
    val renewedAccessToken: RenewedAccessToken?,
    val limits: AccessLimits
) {
    override fun toString(): String =
        "OnNGPAccess(ngpTokenExpirationEpoch=$ngpTokenExpirationEpoch, renewedAccessToken=$renewedAccessToken, limits=$limits)"
}
