package retrypolicy

/** The license request's backoff is the shared retry policy. */
typealias BackoffPolicy = b4.RetryPolicy
