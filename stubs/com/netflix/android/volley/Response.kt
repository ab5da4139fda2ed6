// Stand-in for the Volley fork's Response: a parsed result or the error that replaced it.
package com.netflix.android.volley

/**
 * Holds either a result or an error; success means there is no error.
 */
class Response<T> private constructor(@JvmField val result: T?, @JvmField val error: VolleyError?) {
    fun isSuccess(): Boolean = error == null

    companion object {
        @JvmStatic
        fun <T> success(result: T): Response<T> = Response(result, null)

        @JvmStatic
        fun <T> error(error: VolleyError): Response<T> = Response(null, error)
    }
}
