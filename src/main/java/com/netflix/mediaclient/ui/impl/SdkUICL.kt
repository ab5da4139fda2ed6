/*
 * Declares one logging call per access-button event: API show and hide calls, presentation,
 * selection, and API errors.
 */
package com.netflix.mediaclient.ui.impl

/** The client-logging events of the SDK's own UI (the access button); SdkUICLImpl sends them. */
interface SdkUICL {
    fun logHideNetflixAccessButtonApi()

    fun logNetflixAccessButtonApiError(message: String, gamePlaySessionId: String?)

    fun logNetflixAccessButtonPresented()

    fun logNetflixAccessButtonSelected()

    fun logShowNetflixAccessButtonApi()
}
