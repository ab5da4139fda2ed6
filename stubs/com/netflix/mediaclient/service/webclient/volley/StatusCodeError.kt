// Stand-in for the web client's StatusCodeError (the maker's library): a failure status code
// with its message.
package com.netflix.mediaclient.service.webclient.volley

class StatusCodeError(@JvmField val statusCode: Int, message: String?) : Exception(message)
