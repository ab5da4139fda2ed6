/*
 * Defines the leaderboard exception, which always carries a message and an underlying Exception as
 * its cause. Its companion holds a separate copy of the lazily built XOR-table routine with its
 * own keyTable.
 */
package com.netflix.nfgsdk.internal.leaderboard

class LeaderboardException(message: String, throwable: Exception) : Exception(message, throwable) {
    companion object {
      @JvmField
      var keyTable: CharArray? = null

      // Decodes a string XOR-ed with a generated key table
      @JvmStatic
      fun jss_util_decryptString(key: String): String {
        if (keyTable == null) {
          var temporaryKey: Int = 3
          keyTable = CharArray(32767)
          for (i in 0 until 32767) {
              // This is the same recurrence as in NetflixApolloMslVolleyRequest but adds 69
              // instead of 15, and it still keeps each entry in 0..62.
              temporaryKey = (temporaryKey + (temporaryKey xor i) + 69) % 63
              keyTable!![i] = temporaryKey.toChar()
          }
        }
        val decryptedString: CharArray = CharArray(key.length)
        val chars: CharArray = key.toCharArray()
        for (i in key.indices) {
          // Output character i is input character i XOR table entry i; inputs longer than 32767
          // characters throw.
          decryptedString[i] += chars[i].code xor keyTable!![i].code
        }
        return String(decryptedString)
      }
    }
}
