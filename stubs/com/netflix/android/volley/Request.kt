// Stand-in for the Volley fork's Request (com.netflix.android.volley, not served): a request
// with its url, headers and body, ordered in the queue by priority then by arrival.
package com.netflix.android.volley

/**
 * Orders requests by priority, higher first, then by lower sequence; for example, HIGH comes
 * before NORMAL whatever its sequence, and sequence 3 comes before sequence 5.
 */
abstract class Request<T>(private val method: Int, private val url: String?) : Comparable<Request<T>> {
    var tag: Any? = null
    var sequence: Int = 0
    @Volatile
    var isCanceled: Boolean = false
        private set

    open fun getMethod(): Int = method
    open fun getUrl(): String = url.orEmpty()
    open fun getHeaders(): Map<String, String> = emptyMap()
    open fun getBody(): ByteArray? = null
    open fun getBodyContentType(): String = "application/x-www-form-urlencoded; charset=UTF-8"
    open fun getPriority(): Priority = Priority.NORMAL

    fun cancel() {
        isCanceled = true
    }

    abstract fun parseNetworkResponse(response: NetworkResponse): Response<T>
    abstract fun deliverResponse(response: T)
    open fun deliverError(error: VolleyError) {}

    override fun compareTo(other: Request<T>): Int =
        if (getPriority() == other.getPriority()) sequence - other.sequence
        else other.getPriority().ordinal - getPriority().ordinal

    enum class Priority { LOW, NORMAL, HIGH, IMMEDIATE }

    object Method {
        const val GET = 0
        const val POST = 1
    }
}
