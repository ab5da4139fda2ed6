/*
 * DEFAULT is the only tag a request can give its response.
 */
package app.net.http

/** Tag a request gives its response for logging. */
enum class ResponseTag {
    DEFAULT
}
