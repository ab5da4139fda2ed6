package app.net.retry

/** The network status NetworkStatusProvider reports. */
data class SessionHolder(val status: FooterImpressionLambda)
