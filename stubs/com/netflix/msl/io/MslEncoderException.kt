// Stand-in for MSL's MslEncoderException (the maker's message security library): a value that
// could not be encoded or read.
package com.netflix.msl.io

class MslEncoderException(message: String?, cause: Throwable?) : Exception(message, cause)
