// Stand-in for the Volley fork's WrappedVolleyIOException: carries a VolleyError through
// an InputStream read, which may throw IOException only; BasicNetwork unwraps it.
package com.netflix.mediaclient.net

import com.netflix.android.volley.VolleyError
import java.io.IOException

class WrappedVolleyIOException(@JvmField val error: VolleyError) : IOException(error)
