/*
 * Its one method receives a NetflixResult, which holds either data or an error code.
 */
package com.netflix.games

/**
 * Receives the result of an asynchronous SDK call.
 */
interface Callback<T> {
    fun onResult(result: NetflixResult<T>)
}
