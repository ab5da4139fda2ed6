/*
 * Nests a_2, the callback through which b_2 requests return their result.
 */
package com.netflix.nfgsdk.internal.storage

/** The SDK's store access. */
interface NgpStoreApi {
    /** Receives the value a store request read. */
    interface a_2 {
        fun a(result: Any?)
    }
}
