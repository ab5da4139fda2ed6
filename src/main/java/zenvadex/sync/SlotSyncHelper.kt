/*
 * Builds and converts cloud-save slot records and the results reported for them. The create
 * functions produce Slot rows in the states 0, 2 and 3 that the database holds, and loadSlotTuple
 * reads a profile's local and remote rows back as a SlotTuple. createConflict then wraps both
 * sides of that tuple in blob containers. Failures are turned into a SlotStatus by
 * mapExceptionToStatus or resolveStatus, and isRetryable decides from that status whether to try
 * again. The only shared mutable state is keyTable, which xorDecode fills on its first call and
 * reuses after that.
 */
package zenvadex.sync

import android.content.Context
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.games.Error
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.storage.blobs.Base64BlobContainer
import com.netflix.games.storage.blobs.Conflict
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.mediaclient.util.TimeUtils
import com.netflix.nfgsdk.internal.cloudsave.db.DatabaseException
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import zenvadex.db.DatabaseDefaults
import zenvadex.db.DatabaseManager
import zenvadex.db.DatabaseManagerImpl
import zenvadex.db.SlotTuple
import response.SlotResponse
import status.SlotStatus
import time.Clock
import java.time.Instant
import java.time.format.DateTimeParseException
import java.util.Base64
import java.util.UUID
import java.util.zip.CRC32
import kotlin.text.Charsets
import net.sqlcipher.database.SQLiteFullException

object SlotSyncHelper {
    @JvmField
    var keyTable: CharArray? = null

    fun base64Encode(bytes: ByteArray?): String {
        return bytes?.let {
            // A null input returns an empty string rather than null, so callers always get a
            // non-null String.
            Base64.getEncoder().encodeToString(it)
        } ?: ""
    }

    fun crc32Checksum(base64Input: String): String {
        val crc32 = CRC32()
        val bytes = base64Input.toByteArray(Charsets.UTF_8)
        crc32.update(bytes)
        // CRC32.value is an unsigned 32-bit value held in a Long, so the result is a non-negative
        // decimal string.
        return crc32.value.toString()
    }

    fun base64Decode(encoded: String?): ByteArray? {
        return encoded?.let {
            // Malformed Base64 makes the decoder throw IllegalArgumentException; only a null input
            // maps to null.
            Base64.getDecoder().decode(it)
        }
    }

    fun errorCodeToString(error: Error?): String {
        // A null error and an error with a null code both give "0".
        return error?.code?.toString() ?: "0"
    }

    fun errorToString(error: Error?): String {
        val errorString = error?.code?.let { code ->
            ErrorCodes.getErrorString(code)
        } ?: "OK"
        return errorString
    }

    // XORs each character with a lazily built key table
    @JvmStatic
    fun xorDecode(encoded: String): String {
        val length = encoded.length
        val result = CharArray(length)
        // The table is built only when keyTable is null and is stored before it is filled, so
        // later calls reuse it.
        val keys = keyTable ?: run {
            val table = CharArray(32767)
            keyTable = table
            var key = 3
            for (i in 0 until 32767) {
                // The left side is never negative, so every key stays between 0 and 62.
                key = (key + (key xor i) + 15) % 63
                table[i] = key.toChar()
            }
            table
        }
        for (i in 0 until length) {
            // Character i is XORed with table entry i, so each position always uses the same key
            // no matter what the input is.
            result[i] = (encoded[i].code xor keys[i].code).toChar()
        }
        return String(result)
    }

    // Returns a copy of the slot whose timestamp is always an ISO instant
    private fun withNormalizedTimestamp(slot: Slot): Slot {
        val timestamp = normalizeTimestamp(slot.remoteTimestamp)
        // Every field except the timestamp is copied unchanged, in the constructor order
        // profileGuid, slotId, content, state, lastSnapshotId, requestUuid, timestamp.
        return Slot(
            slot.profileGuid,
            slot.slotId,
            slot.content,
            slot.state,
            slot.lastSnapshotId,
            slot.requestUuid,
            timestamp
        )
    }

    // Accepts ISO instants as they are, converts epoch millis and falls back to the current time
    private fun normalizeTimestamp(timestamp: String?): String {
        if (timestamp == null) {
            return Clock.currentTimestamp()
        }
        return try {
            // Instant.parse only succeeds for an ISO-8601 instant, and the input string is then
            // returned as it is.
            Instant.parse(timestamp)
            timestamp
        } catch (e: DateTimeParseException) {
            // A string made only of digits, such as "1234", is read as epoch milliseconds and
            // formatted; any other text is replaced by the current time instead of throwing.
            val millis = timestamp.toLongOrNull()
            if (millis != null) {
                TimeUtils.formatTimestamp(millis)
            } else {
                Clock.currentTimestamp()
            }
        }
    }

    fun createConflict(slotTuple: SlotTuple): Conflict {
        // Both sides of the tuple must be non-null; a missing remote or local slot throws
        // NullPointerException here or on the next line.
        val remoteSlot = slotTuple.remote!!
        val remoteContainer = Base64BlobContainer(remoteSlot.remoteTimestamp, remoteSlot.content)
        val localContainer = Base64BlobContainer(slotTuple.local?.remoteTimestamp, slotTuple.local!!.content)
        return Conflict(remoteContainer, localContainer)
    }

    // State 2: local slot taken over by the caller
    fun createLocalSlot(callerGuid: String, localSlot: Slot): Slot {
        // The snapshot id and request UUID are cleared, and the local timestamp is kept if there
        // is one.
        return Slot(
            callerGuid,
            localSlot.slotId,
            localSlot.content,
            2,
            null,
            null,
            localSlot.remoteTimestamp ?: Clock.currentTimestamp()
        )
    }

    // State 0: slot as received from the server
    fun createRemoteSlot(callerGuid: String, response: SlotResponse): Slot {
        // The response's version goes into the lastSnapshotId position of the Slot.
        return Slot(
            callerGuid,
            response.slotId,
            response.data,
            0,
            response.version,
            null,
            response.timestamp ?: Clock.currentTimestamp()
        )
    }

    // State 3: slot created for a request
    fun createSlot(
        profileGuid: String,
        slotId: String,
        reqUuid: String,
        timestamp: Long? = null,
        data: String? = null,
        version: String? = null
    ): Slot {
        // A millisecond timestamp is formatted by TimeUtils; with no timestamp, the current time
        // is used.
        val actualTimestamp =
            timestamp?.let { TimeUtils.formatTimestamp(it) } ?: Clock.currentTimestamp()
        return Slot(profileGuid, slotId, data, 3, version, reqUuid, actualTimestamp)
    }

    fun resolveStatus(
        status: SlotStatus,
        blobName: String?,
        callerGuid: String,
        currentProfileGuid: String?
    ): SlotStatus {
        var finalStatus = status
        // The profile check runs first, so a null blobName together with a different or null
        // profile still gives INTERRUPTED_BY_PLAYER_SWITCH.
        if (callerGuid != currentProfileGuid) {
            finalStatus = SlotStatus.INTERRUPTED_BY_PLAYER_SWITCH
        } else if (blobName == null) {
            finalStatus = SlotStatus.BLOB_NAME_INVALID
        }
        return finalStatus
    }

    fun mapExceptionToStatus(exception: Throwable): SlotStatus {
        val status: SlotStatus
        // Storage failures are checked before network failures; any exception not listed falls
        // through to INTERNAL.
        if (exception !is SQLiteFullException &&
            exception !is DatabaseException
        ) {
            status = if (exception is ApolloNetworkException || exception is ApolloException) {
                SlotStatus.NETWORK
            } else {
                SlotStatus.INTERNAL
            }
        } else {
            status = SlotStatus.DISK_ACCESS
        }
        return status
    }

    fun createResponse(
        slotId: String,
        requestUuid: String,
        status: SlotStatus,
        timestamp: String?,
        errorCode: String?,
        errorMessage: String?
    ): SlotResponse {
        // The timestamp and error fields are passed through unchanged and may be null.
        return SlotResponse(status, slotId, null, null, errorCode, requestUuid, timestamp, errorMessage)
    }

    suspend fun pushSlot(currentBlobName: String?, databaseManager: DatabaseManager) {
        // databaseManager must be a DatabaseManagerImpl or the cast throws ClassCastException; the
        // slots are printed only for a named blob, but logSlotsToCl runs even when the name is
        // null.
        if (currentBlobName != null) {
            (databaseManager as DatabaseManagerImpl).printSlots(currentBlobName)
        }
        (databaseManager as DatabaseManagerImpl).logSlotsToCl(currentBlobName)
    }

    @Throws(DatabaseException::class)
    suspend fun loadSlotTuple(
        profileGuid: String,
        slotId: String,
        databaseManager: DatabaseManager
    ): SlotTuple {
        // A state-2 slot takes precedence, and the local states from DatabaseDefaults are tried
        // only when no state-2 slot exists.
        var pendingSlot: Slot? =
            (databaseManager as DatabaseManagerImpl).getSlotByState(profileGuid, slotId, 2)
        if (pendingSlot == null) {
            pendingSlot = databaseManager.getSlotsByIds(
                profileGuid, slotId, DatabaseDefaults.localStates()
            )
        }
        val remoteSlot = databaseManager.getSlotByState(profileGuid, slotId, 0)
        // Only the local slot gets its timestamp normalized; the remote slot is returned as
        // stored.
        return SlotTuple(
            pendingSlot?.let { withNormalizedTimestamp(it) },
            remoteSlot // may be null
        )
    }

    fun newRequestUuid(): String {
        // randomUUID yields a random version-4 UUID, which toString writes in the 36-character
        // hyphenated form.
        val uuid = UUID.randomUUID()
        val requestId = uuid.toString()
        return requestId
    }

    fun logSlotTuple(
        tag: String,
        profileGuid: String,
        reqSlotId: String,
        blobName: String?,
        status: SlotStatus,
        slotTuple: SlotTuple
    ) {
        val localSlot = slotTuple.local
        // Only the first 10 characters of the content are logged; shorter content, for example 4
        // characters, is logged whole, and null content is logged as "null".
        val localDataBase64 = localSlot?.content?.let { it.substring(0, minOf(it.length, 10)) }
        Log.debug(tag, "slotTuple(local)  $profileGuid, $reqSlotId, $blobName, ${status.name}, data: $localDataBase64")
        val remoteSlot = slotTuple.remote
        val remoteDataBase64 = remoteSlot?.content?.let { it.substring(0, minOf(it.length, 10)) }
        Log.debug(tag, "slotTuple(remote) $profileGuid, $reqSlotId, $blobName, status: ${status.name}, data: $remoteDataBase64")
    }

    fun isOffline(context: Context): Boolean {
        return !ConnectivityUtils.isConnected(context)
    }

    fun isRetryable(status: SlotStatus): Boolean {
        // Only these two statuses are retried, so the disk errors from mapExceptionToStatus and
        // the statuses from resolveStatus are not.
        val retryable = (status == SlotStatus.NETWORK ||
                status == SlotStatus.INTERNAL)
        return retryable
    }
}
