/*
 * Holds a list that may be null and whose entries may each be null.
 */
package app.graphql

data class RegisterPushConsentData(val infos: List<SuccessPayload?>?) {
    override fun toString(): String = "RegisterPushConsent(infos=$infos)"
}
