package app.error.model

import com.netflix.mediaclient.StatusCode

/** The status a reported sync error carries. */
data class ErrorDetails2(val errorCode: StatusCode)
