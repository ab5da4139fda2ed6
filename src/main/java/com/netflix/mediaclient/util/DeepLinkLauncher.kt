/*
 * Starts in-app screens or other apps for a title identified by a movie ID. launchGdpActivity
 * opens the details screen directly, while the other methods build a URI, wrap it in an Intent and
 * start it through ContextCompat. When no activity can handle an intent, the
 * ActivityNotFoundException is logged through Log.c under logTag and not rethrown.
 * launchAppOrFallback chains several attempts and stops at the first one that starts. Every
 * scheme, authority, fixed path segment, query parameter name and intent action comes from
 * StringDecryptor.decrypt.
 */
package com.netflix.mediaclient.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import com.netflix.cl.model.TrackingInfo
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.gdp.GdpActivity
import logging.GraphQLOperation

object DeepLinkLauncher : GraphQLOperation(StringDecryptor.decrypt("")) {

    @JvmStatic
    fun launchGdpActivity(
        context: Context,
        movieId: Int,
        genre: String?,
        trackingInfo: TrackingInfo
    ) {
        // Any other kind of Context is ignored silently, so nothing is started or logged.
        if (context is NetflixActivity) {
            // A new session key is generated for each launch and passed on with the title, genre
            // and tracking info.
            val sessionId =
                NetflixActivitySessionKeyGenerator.generate(StringDecryptor.decrypt(""))
            GdpActivity.startGdpActivity(context, sessionId, movieId, genre, trackingInfo)
        }
    }

    /**
     * Builds a URI from [movieId], the optional [deepLinkPath] and [vpn] query parameters and
     * starts an activity for it; logs if no activity can handle it.
     */
    fun openUrlInActivity(
        context: Context,
        movieId: Int,
        deepLinkPath: String?,
        vpn: String,
    ) {
        val deepLinkUrl = Uri.Builder()
            .scheme(StringDecryptor.decrypt(""))
            .authority(StringDecryptor.decrypt(""))
            .appendPath(StringDecryptor.decrypt(""))
            .appendPath(movieId.toString())
            .apply {
                // A null deepLinkPath leaves the parameter out entirely instead of adding an empty
                // one.
                if (deepLinkPath != null) {
                    appendQueryParameter(
                        StringDecryptor.decrypt(""),
                        deepLinkPath
                    )
                }
            }
            .appendQueryParameter(StringDecryptor.decrypt(""), vpn)
            .build()

        val intent = Intent(StringDecryptor.decrypt(""), deepLinkUrl)
        // Failure is only logged, so the caller gets no signal that nothing opened.
        try {
            ContextCompat.startActivity(context, intent, null)
        } catch (e: ActivityNotFoundException) {
            Log.c(logTag, "${StringDecryptor.decrypt("")}${e.message}" ?: StringDecryptor.decrypt(""))
        }
    }


    /**
     * Builds a URI of the same shape as openUrlInActivity, with the same steps and the same
     * optional parameter, and starts it the same way.
     */
    fun openDeepLink(
        context: Context,
        movieId: Int,
        deepLinkPath: String?,
        vpn: String,
    ) {
        val deepLinkUrl = Uri.Builder()
            .scheme(StringDecryptor.decrypt(""))
            .authority(StringDecryptor.decrypt(""))
            .appendPath(StringDecryptor.decrypt(""))
            .appendPath(movieId.toString())
            .apply {
                if (deepLinkPath != null) {
                    appendQueryParameter(StringDecryptor.decrypt(""), deepLinkPath)
                }
            }
            .appendQueryParameter(StringDecryptor.decrypt(""), vpn)
            .build()

        val intent = Intent(StringDecryptor.decrypt(""), deepLinkUrl)
        try {
            ContextCompat.startActivity(context, intent, null)
        } catch (e: ActivityNotFoundException) {
            Log.c(logTag, "${StringDecryptor.decrypt("")}${e.message}" ?: StringDecryptor.decrypt(""))
        }
    }

    /**
     * Tries the URL built from [playlistUrl] first, then the launch intent of [appPackageName],
     * then two fallback intents for that package.
     */
    fun launchAppOrFallback(
        context: Context,
        appPackageName: String,
        movieId: String?,
        playlistUrl: String?,
    ) {
        // Stays null when playlistUrl is null, which skips straight to the package's launch
        // intent.
        var fallbackUrl: String? = null
        if (playlistUrl != null) {
            // Keeps playlistUrl's existing path and query. It appends the movie ID parameter only
            // when movieId is non-null, then one fixed parameter.
            val withMarker = Uri.parse(playlistUrl)
                .buildUpon()
                .apply {
                    if (movieId != null) {
                        appendQueryParameter(StringDecryptor.decrypt(""), movieId)
                    }
                    appendQueryParameter(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                }
                .build()
                .toString()

            fallbackUrl = withMarker
        }

        fallbackUrl?.let { url ->
            val intent = Intent(StringDecryptor.decrypt(""), Uri.parse(url))
            try {
                ContextCompat.startActivity(context, intent, null)
                // Returns at once on success so that none of the package fallbacks run. On failure
                // the error is logged and the chain continues.
                return
            } catch (e: ActivityNotFoundException) {
                Log.c(logTag, "${StringDecryptor.decrypt("")}${e.message}" ?: StringDecryptor.decrypt(""))
            }
        }

        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher entry, and that null selects the fallback branch.
        val launchIntent = context.packageManager.getLaunchIntentForPackage(appPackageName)
        if (launchIntent != null) {
            ContextCompat.startActivity(context, launchIntent, null)
        } else {
            // The second attempt uses an intent whose data is a fixed prefix plus the package
            // name, carrying movieId as an extra.
            val contentAppIntent = Intent(StringDecryptor.decrypt("")).apply {
                data = Uri.parse("${StringDecryptor.decrypt("")}$appPackageName")
                putExtra(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                putExtra(StringDecryptor.decrypt(""), movieId)
            }

            try {
                ContextCompat.startActivity(context, contentAppIntent, null)
            } catch (e: ActivityNotFoundException) {
                Log.c(logTag, "${StringDecryptor.decrypt("")}${e.message}" ?: StringDecryptor.decrypt(""))
                // The last attempt concatenates a prefix, the package name, a separator and
                // movieId.
                val fallbackUri = Uri.parse(
                    StringDecryptor.decrypt("")
                        + appPackageName + StringDecryptor.decrypt("") + movieId
                )
                val fallbackIntent = Intent(StringDecryptor.decrypt(""), fallbackUri)
                try {
                    ContextCompat.startActivity(context, fallbackIntent, null)
                } catch (e: ActivityNotFoundException) {
                    // If this also fails, the method ends after logging and nothing reaches the
                    // caller.
                    Log.c(
                        logTag,
                        "${StringDecryptor.decrypt("")}${e.message}" ?: StringDecryptor.decrypt("")
                    )
                }
            }
        }
    }
}
