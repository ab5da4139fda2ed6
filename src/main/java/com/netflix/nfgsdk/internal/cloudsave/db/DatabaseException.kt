package com.netflix.nfgsdk.internal.cloudsave.db

/**
 * A failed cloud-save database operation; the cause is the original error.
 */
class DatabaseException(message: String, cause: Throwable?) : Exception(message, cause)
