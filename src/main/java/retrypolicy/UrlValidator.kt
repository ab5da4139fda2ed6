/*
 * Checks a URL string, giving false rather than throwing for null or malformed input.
 */
package retrypolicy

import java.net.URI

/** Accepts absolute http(s) URLs with a host. */
object UrlValidator {
    @JvmStatic
    fun isValid(url: String?): Boolean {
        val uri = runCatching { URI(url ?: return false) }.getOrNull() ?: return false
        return (uri.scheme == "http" || uri.scheme == "https") && !uri.host.isNullOrEmpty()
    }
}
