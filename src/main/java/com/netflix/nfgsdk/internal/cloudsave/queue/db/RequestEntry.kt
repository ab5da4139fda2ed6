package com.netflix.nfgsdk.internal.cloudsave.queue.db

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * One queued cloud-save request. The fields carry the short names the queue's DAO code reads.
 */
@Entity(tableName = "request_table", primaryKeys = ["profile_guid", "slot_id", "request_uuid"])
class RequestEntry(
    /** sequential_id */
    @JvmField @ColumnInfo(name = "sequential_id") val a: Long,
    /** profile_guid */
    @JvmField @ColumnInfo(name = "profile_guid") val b: String,
    /** slot_id */
    @JvmField @ColumnInfo(name = "slot_id") val c: String,
    /** content */
    @JvmField @ColumnInfo(name = "content") val d: String?,
    /** local_system_time_ms */
    @JvmField @ColumnInfo(name = "local_system_time_ms") val e: Long,
    /** request_uuid */
    @JvmField @ColumnInfo(name = "request_uuid") val f: String,
    /** type */
    @JvmField @ColumnInfo(name = "type") val g: Int,
)
