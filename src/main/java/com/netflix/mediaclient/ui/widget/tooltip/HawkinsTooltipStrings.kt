/*
 * Holds the tooltip's string decoder, which forwards straight to StringDecryptor.decrypt.
 */
package com.netflix.mediaclient.ui.widget.tooltip

import com.netflix.mediaclient.util.StringDecryptor

// The string decoder HawkinsTooltip calls.
object HawkinsTooltipPopupPositionProvider {
    fun decodeString(s: String): String = StringDecryptor.decrypt(s)
}
