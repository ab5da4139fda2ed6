/*
 * Passes a game's trackingInfo to a callback when reportTracking runs. The companion keeps one
 * character table, built on the first decode call and reused by every later call, for a
 * per-character XOR.
 */
package app.games.ui

import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.games.discovery.models.GraphQLGame

/**
 * Forwards a game's tracking info to the tracking callback.
 */
class GameTrackingHandler(
    private val trackingCallback: (GameTrackingInfo) -> Unit,
    private val game: GraphQLGame
) {
    fun reportTracking(position: Int) {
        trackingCallback(game.trackingInfo)
    }

    companion object {
        @JvmField
        var xorKeys: CharArray? = null

        /**
         * Decodes an obfuscated string by XOR-ing it with a generated key table.
         */
        @JvmStatic
        fun decode(s: String): String {
            // The table is built only while xorKeys is null. Each entry comes from the previous
            // key and the index, modulo 63.
            if (xorKeys == null) {
                val keys = CharArray(32767)
                xorKeys = keys
                var key = 3
                for (i in 0 until 32767) {
                    key = (key + (key xor i) + 38) % 63
                    keys[i] = key.toChar()
                }
            }
            val table = xorKeys!!
            val decoded = CharArray(s.length)
            val chars = s.toCharArray()
            for (i in 0 until s.length) {
                // decoded[i] starts at zero, so each output char is the input char XOR the table
                // entry at that index.
                decoded[i] = (decoded[i].code + (chars[i].code xor table[i].code)).toChar()
            }
            return String(decoded)
        }
    }
}
