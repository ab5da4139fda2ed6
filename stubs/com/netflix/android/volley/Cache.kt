// Stand-in for the Volley fork's Cache: replies kept by key (the project keeps none).
package com.netflix.android.volley

/**
 * Looks up and stores replies by key.
 */
interface Cache {
    fun get(key: String): NetworkResponse?
    fun put(key: String, response: NetworkResponse)
}
