package com.netflix.games.storage.blobs

/**
 * The two sides of a cloud-save conflict: the server's blob and the device's blob.
 */
class Conflict(val remote: Base64BlobContainer, val local: Base64BlobContainer)
