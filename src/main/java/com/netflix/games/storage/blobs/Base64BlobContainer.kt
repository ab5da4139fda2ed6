package com.netflix.games.storage.blobs

/**
 * A saved blob as Base64 text, with the time it was saved.
 */
class Base64BlobContainer(val timestamp: String?, val data: String?)
