/*
 * Reads a PlayerData in two passes over the same JSON object. The first pass scans for __typename,
 * then the reader rewinds so that ProfileAdapter parses the whole object into playerFields. toJson
 * writes __typename and then lets ProfileAdapter add its fields to the same object. The object
 * also holds a lazily built character table, which decrypt uses to XOR strings character by
 * character.
 */
package app.graphql.adapters

import app.graphql.PlayerData
import app.graphql.adapters2.ProfileAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TypenameFragmentAdapter : Adapter<PlayerData> {
  private val fieldNames: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PlayerData {
    var typename: String? = null
    while(true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename fails here with an IllegalStateException, before any profile parsing is
    // done.
    check(typename != null) {
      "__typename was not found"
    }
    // Without this rewind, ProfileAdapter would start after the keys that were already consumed.
    // The reader must support rewinding.
    reader.rewind()
    val playerFields = ProfileAdapter.fromJson(reader, customScalarAdapters)
    return PlayerData(
      typename = typename,
      playerFields = playerFields
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlayerData,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // No writer.name precedes this call, so the profile fields land directly in the same JSON
    // object as __typename.
    ProfileAdapter.toJson(writer, customScalarAdapters, value.playerFields)
  }


  /**
   * A shared, mutable cache of the table, which stays null until the first decrypt call fills it.
   */
  @JvmField
  public var keyTable: CharArray? = null

  // Builds the key table on first use, then XORs each char of the input with it
  @JvmStatic
  public fun decrypt(consider: String): String {
      if (keyTable == null) {
        // The table has 32767 entries, so inputs must be at most that long. Any longer input
        // indexes past the end and throws.
        val table = CharArray(Short.MAX_VALUE.toInt())
        keyTable = table
        var i = 3
        for (j in 0 until table.size) {
          // i never goes negative and the modulus 63 keeps each entry in 0..62. Each entry depends
          // on the previous i, so the table has to be filled in index order.
          i = (i + (i xor j) + 39) % (9 * 7) 
          table[j] = i.toChar()
        }
      }
      val key = keyTable!!
      val result = CharArray(consider.length)
      val strE = consider.toCharArray()
      for (j in 0 until consider.length) {
          // result starts zero-filled, so adding to it leaves just the XOR. Running decrypt on its
          // own output therefore returns the original input.
          result[j] = (result[j].toInt() + (strE[j].toInt() xor key[j].toInt())).toChar()
      }
      return String(result)
  }
}
