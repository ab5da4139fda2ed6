package zenvadex.sync

import android.content.Context
import androidx.room.Room
import app.graphql.ImageSlot
import app.graphql.NgpProgressDeleteSlotMutation
import app.graphql.NgpProgressGetSlotIdsQuery
import app.graphql.NgpProgressSaveSlotMutation
import app.graphql.ProgressReadSlotQuery
import app.graphql.adapters2.Snapshot
import com.netflix.games.storage.blobs.Conflict
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestDatabase
import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestEntry
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import response.SlotResponse
import status.SlotStatus
import zenvadex.db.DatabaseManagerImpl
import zenvadex.db.SlotState
import zenvadex.queue.db.RequestDaoImpl
import zenvadex.queue.db.SlotRequestQueue

/**
 * Cloud save of the current profile's slots: a save or delete is kept on the device (slot and
 * queued request) before it is sent, the queue goes out oldest first, and the server's side of
 * each slot is stored beside the device's, so a sync can tell where they part (a Conflict).
 */
class CloudSaveClient(
    private val context: Context,
    private val userAgent: UserAgent,
    private val databaseManager: DatabaseManagerImpl,
    private val requestDao: RequestDaoImpl,
) {
    /** As a game creates it: the slots' database and the request queue's are opened here. */
    constructor(context: Context, userAgent: UserAgent) : this(
        context, userAgent, DatabaseManagerImpl(context, null),
        Room.databaseBuilder(context, RequestDatabase::class.java, REQUEST_DATABASE).build().requestDao() as RequestDaoImpl,
    )

    // Queueing and sending run one call at a time, so overlapping calls never send the same request.
    private val sendLock = Mutex()

    suspend fun saveSlot(slotId: String?, data: ByteArray?): SlotResponse =
        queue(slotId, SlotSyncHelper.base64Encode(data), TYPE_SAVE)

    suspend fun deleteSlot(slotId: String?): SlotResponse = queue(slotId, null, TYPE_DELETE)

    suspend fun readSlot(slotId: String?): SlotResponse {
        val guid = userAgent.currentPlayerId.orEmpty()
        val requestUuid = SlotSyncHelper.newRequestUuid()
        val status = SlotSyncHelper.resolveStatus(SlotStatus.OK, slotId, guid, userAgent.currentPlayerId)
        if (slotId == null || status != SlotStatus.OK) return SlotSyncHelper.createResponse(slotId.orEmpty(), requestUuid, status, null, null, null)
        return try {
            val result = userAgent.graphQLRepository.executeQuery(ProgressReadSlotQuery(slotId)).dataAssertNoErrors.ngpProgressSlot!!
            val snapshot = result.slot?.currentSnapshot?.snapshot
            snapshot?.let { databaseManager.saveSlot(remoteSlot(guid, slotId, it)) }
            SlotResponse(
                SlotSyncHelper.resolveStatus(SlotStatus.OK, slotId, guid, userAgent.currentPlayerId), slotId,
                snapshot?.directDownload?.base64Data, snapshot?.id, null, requestUuid, snapshot?.createTimestamp?.toString(),
                result.validationError?.description,
            )
        } catch (e: Throwable) {
            SlotSyncHelper.createResponse(slotId, requestUuid, SlotSyncHelper.mapExceptionToStatus(e), null, null, e.message)
        }
    }

    /**
     * Sends what is queued, reads the slots whose snapshot on the server moved on, and returns
     * the slots the device holds a version of that the server does not have, by slot id.
     */
    suspend fun syncSlots(): Map<String, Conflict> {
        val guid = userAgent.currentPlayerId.orEmpty()
        sendLock.withLock { sendQueued(guid) }
        val remote = userAgent.graphQLRepository.executeQuery(NgpProgressGetSlotIdsQuery()).dataAssertNoErrors.ngpProgress_slots
        for (slot in remote) {
            if (slot.currentSnapshot.id != databaseManager.getSnapshotId(guid, slot.slotClientId)) readSlot(slot.slotClientId)
        }
        return databaseManager.getLocalAndConflictIds(guid)
            .map { SlotSyncHelper.loadSlotTuple(guid, it, databaseManager) }
            .filter { it.local != null && it.remote != null }
            .associate { it.local!!.slotId to SlotSyncHelper.createConflict(it) }
    }

    private suspend fun queue(slotId: String?, content: String?, type: Int): SlotResponse {
        val guid = userAgent.currentPlayerId.orEmpty()
        val requestUuid = SlotSyncHelper.newRequestUuid()
        val status = SlotSyncHelper.resolveStatus(SlotStatus.OK, slotId, guid, userAgent.currentPlayerId)
        if (slotId == null || status != SlotStatus.OK) return SlotSyncHelper.createResponse(slotId.orEmpty(), requestUuid, status, null, null, null)
        return try {
            if (type == TYPE_SAVE) databaseManager.saveSlot(SlotSyncHelper.createSlot(guid, slotId, requestUuid, data = content))
            sendLock.withLock {
                SlotRequestQueue.add(requestDao, guid, slotId, content, requestUuid, type)
                // Offline, the request waits in the queue for the next send.
                if (SlotSyncHelper.isOffline(context)) return SlotSyncHelper.createResponse(slotId, requestUuid, SlotStatus.NETWORK, null, null, null)
                val response = sendQueued(guid).last { it.requestUuid == requestUuid }
                response.copy(status = SlotSyncHelper.resolveStatus(response.status, slotId, guid, userAgent.currentPlayerId))
            }
        } catch (e: Throwable) {
            SlotSyncHelper.createResponse(slotId, requestUuid, SlotSyncHelper.mapExceptionToStatus(e), null, null, e.message)
        }
    }

    // A request leaves the queue once answered; a failed send leaves it and the rest queued.
    private suspend fun sendQueued(guid: String): List<SlotResponse> {
        val responses = mutableListOf<SlotResponse>()
        while (true) {
            val entry = SlotRequestQueue.oldest(requestDao, guid) ?: return responses
            responses += if (entry.g == TYPE_SAVE) sendSave(entry) else sendDelete(entry)
            SlotRequestQueue.remove(requestDao, entry)
        }
    }

    private suspend fun sendSave(entry: RequestEntry): SlotResponse {
        val content = entry.d.orEmpty()
        val input = ImageSlot(entry.c, databaseManager.getSnapshotId(entry.b, entry.c), content, SlotSyncHelper.crc32Checksum(content))
        val result = userAgent.graphQLRepository.execute(NgpProgressSaveSlotMutation(input)).dataAssertNoErrors.progressSaveResult!!
        val saved = result.saveSlotSuccess?.slot?.currentSnapshot?.resultPayload
        val conflict = result.slotConflictError?.currentSnapshot?.snapshot
        if (saved != null) {
            databaseManager.saveSlot(SlotSyncHelper.createRemoteSlot(entry.b,
                SlotResponse(SlotStatus.OK, entry.c, content, saved.id, null, entry.f, saved.createTimestamp.toString(), null)))
        } else if (conflict != null) {
            // The server holds a newer snapshot: it becomes the remote side, the data sent the local one.
            databaseManager.saveSlot(remoteSlot(entry.b, entry.c, conflict))
            databaseManager.getSlotByRequest(entry.b, entry.c, entry.f)?.let {
                databaseManager.saveSlot(it.copy(state = SlotState.CONFLICT, requestUuid = null))
            }
        }
        if (saved != null || conflict != null) databaseManager.deleteSlotByRequest(entry.b, entry.c, entry.f)
        return SlotResponse(
            SlotStatus.OK, entry.c, conflict?.directDownload?.base64Data ?: content, saved?.id ?: conflict?.id, null, entry.f,
            (saved?.createTimestamp ?: conflict?.createTimestamp)?.toString(),
            result.descriptionHolder?.description ?: conflict?.let { result.typename },
        )
    }

    private suspend fun sendDelete(entry: RequestEntry): SlotResponse {
        val mutation = NgpProgressDeleteSlotMutation(entry.c, databaseManager.getSnapshotId(entry.b, entry.c))
        val result = userAgent.graphQLRepository.execute(mutation).dataAssertNoErrors.ngpProgress_deleteSlot!!
        val deleted = result.onNGPProgress_DeleteSlotSuccess
        val conflict = result.onNGPProgress_SlotConflictError?.currentSnapshot?.snapshot
        if (deleted != null) databaseManager.deleteSlotById(entry.b, entry.c)
        // The server holds a newer snapshot than the one named: the slot stays, as the server has it.
        conflict?.let { databaseManager.saveSlot(remoteSlot(entry.b, entry.c, it)) }
        return SlotResponse(
            SlotStatus.OK, entry.c, conflict?.directDownload?.base64Data, deleted?.lastSnapshotId ?: conflict?.id, null, entry.f,
            conflict?.createTimestamp?.toString(),
            result.onNGPProgress_ValidationError?.description ?: conflict?.let { result.__typename },
        )
    }

    private fun remoteSlot(guid: String, slotId: String, snapshot: Snapshot) = SlotSyncHelper.createRemoteSlot(guid,
        SlotResponse(SlotStatus.OK, slotId, snapshot.directDownload.base64Data, snapshot.id, null, null, snapshot.createTimestamp.toString(), null))

    private companion object {
        // The kinds of queued request (RequestEntry's type column).
        const val TYPE_SAVE = 1
        const val TYPE_DELETE = 2

        // The request queue's database file (the tree names none).
        const val REQUEST_DATABASE = "cloud-save-requests"
    }
}
