/*
 * Builds a URL string from a base token by appending query parameters chosen by flags and optional
 * values, ending with one fixed parameter. If decoding the pin throws
 * UnsupportedEncodingException, the error is reported and the URL is returned with only the
 * parameters added before the failure. configureWebSettings enables JavaScript and turns off zoom,
 * file and content access, extra windows, and saved form data and passwords.
 */
package com.netflix.mediaclient.util

import android.net.Uri
import android.webkit.WebSettings
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import reporting.ErrorReporter

fun buildUrl(
    token: String,
    pin: String? = null,
    promoToken: String? = null,
    includePack: Boolean = false,
    addDefaultAuth: Boolean = true,
    partnerId: String? = null,
    extra: String? = null
): String {
    // Parsing the token keeps any query it already has, so new parameters go after the existing
    // ones.
    val uriBuilder = Uri.parse(token).buildUpon()

    try {
        if (addDefaultAuth) {
            uriBuilder.appendQueryParameter(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
        }

        if (includePack) {
            uriBuilder.appendQueryParameter(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
        }

        // The pin is URL-decoded first because appendQueryParameter encodes it again. For example,
        // "12%2034" is appended as "12 34" and re-encoded once.
        pin?.let {
            uriBuilder.appendQueryParameter(
                StringDecryptor.decrypt(""),
                URLDecoder.decode(it, StringDecryptor.decrypt(""))
            )
        }

        promoToken?.let {
            uriBuilder.appendQueryParameter(StringDecryptor.decrypt(""), it)
        }

        partnerId?.let {
            uriBuilder.appendQueryParameter(StringDecryptor.decrypt(""), it)
        }

        extra?.let {
            uriBuilder.appendQueryParameter(StringDecryptor.decrypt(""), it)
        }

        uriBuilder.appendQueryParameter(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))

    } catch (e: UnsupportedEncodingException) {
        val app = StringDecryptor.decrypt("")
        ErrorReporter.report(Throwable(app, e))
    }

    return uriBuilder.build().toString()
}

fun WebSettings.configureWebSettings() {
    javaScriptEnabled = true
    setSupportZoom(false)
    setBuiltInZoomControls(false)
    allowFileAccess = false
    allowUniversalAccessFromFileURLs = false
    javaScriptCanOpenWindowsAutomatically = false
    setSupportMultipleWindows(false)
    setAllowContentAccess(false)
    saveFormData = false
    savePassword = false
}
