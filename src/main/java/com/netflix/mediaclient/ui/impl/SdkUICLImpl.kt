/*
 * Implements SdkUICL by turning each access-button callback into one analytics event passed to
 * Logger.logEvent, with no state besides the key table. Show and hide requests read the current
 * game play session id from the platform provider at logging time, while the error callback takes
 * the id from its caller. decodeString is a separate helper that XORs each character with a table
 * built on first use and then reused.
 */
package com.netflix.mediaclient.ui.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.Presented
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.mobile.NetflixAccessButtonRequest
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.service.NetflixPlatformProvider

@StabilityInferred(parameters = 1)
object SdkUICLImpl : SdkUICL {

    /**
     * Null until the first decodeString call, then holds 32767 entries used by every later call.
     */
    @JvmField
    var keyTable: CharArray? = null

    // Decodes a string by XOR with a lazily generated key table
    @JvmStatic
    fun decodeString(s: String): String {
        if (keyTable == null) {
            // The table length caps the input: a string longer than 32767 characters makes the
            // loop below throw ArrayIndexOutOfBoundsException.
            val table = CharArray(32767)
            keyTable = table
            var key = 3
            for (i in 0 until 32767) {
                // Each entry depends on the previous key and the index; key stays non-negative, so
                // % 63 keeps every value in 0..62.
                key = (key + (key xor i) + 86) % 63
                table[i] = key.toChar()
            }
        }
        val table = keyTable!!
        val result = CharArray(s.length)
        val chars = s.toCharArray()
        for (i in 0 until s.length) {
            // Position i uses table[i], so the output has the input's length, and running the
            // result through again restores the input because XOR undoes itself.
            result[i] = (chars[i].code xor table[i].code).toChar()
        }
        return String(result)
    }

    override fun logHideNetflixAccessButtonApi() {
        Logger.logEvent(
            NetflixAccessButtonRequest(
                CommandValue.HideCommand,
                NetflixPlatformProvider.getGamePlaySessionId()
            )
        )
    }

    /**
     * Only the message reaches ErrorDetails; its other fields are null or false.
     */
    override fun logNetflixAccessButtonApiError(message: String, gamePlaySessionId: String?) {
        Logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.netflixAccessButtonApi,
                ErrorDetails(message, null, false, null, null),
                gamePlaySessionId
            )
        )
    }

    override fun logNetflixAccessButtonPresented() {
        Logger.logEvent(Presented(AppView.gameNetflixAccessButton, false, null))
    }

    /**
     * The tap is recorded with ViewAccountMenuCommand.
     */
    override fun logNetflixAccessButtonSelected() {
        Logger.logEvent(
            Selected(
                AppView.gameNetflixAccessButton,
                null,
                CommandValue.ViewAccountMenuCommand,
                null
            )
        )
    }

    /**
     * Differs from the hide request only in its command value.
     */
    override fun logShowNetflixAccessButtonApi() {
        Logger.logEvent(
            NetflixAccessButtonRequest(
                CommandValue.ShowCommand,
                NetflixPlatformProvider.getGamePlaySessionId()
            )
        )
    }
}
