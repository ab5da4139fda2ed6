package statuses

import com.netflix.mediaclient.StatusCode

/** A failed status. */
class ErrorStatus(code: StatusCode) : AppStatus(code)
