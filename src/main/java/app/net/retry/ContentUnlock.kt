package app.net.retry

import android.content.Context
import app.network.ReadinessAgent
import com.netflix.mediaclient.service.user.UserAgent
import reporting.DefaultStatusReporter

/** The license session's context: the app, the user, readiness, status reporting and config. */
class ContentUnlock(
    val context: Context,
    val userAgent: UserAgent,
    val readinessAgent: ReadinessAgent,
    val statusReporter: DefaultStatusReporter,
    val config: Any?
) : app.encoding.ContentUnlock()
