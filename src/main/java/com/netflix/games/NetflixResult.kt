/*
 * The constructor is private, so only the two factories can build a result. A result therefore
 * holds either data with no error, or an error with null data.
 */
package com.netflix.games

/**
 * The outcome of an SDK call: data on success, error on failure.
 */
class NetflixResult<T> private constructor(
    val data: T?,
    val error: Error?,
) {
    companion object {
        @JvmStatic
        fun <T> withData(data: T): NetflixResult<T> = NetflixResult(data, null)

        @JvmStatic
        fun <T> withError(code: Int): NetflixResult<T> = NetflixResult(null, Error(code))
    }
}
