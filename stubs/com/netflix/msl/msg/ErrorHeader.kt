// Stand-in for MSL's ErrorHeader (the maker's message security library): the error code and
// message a server's error reply carries.
package com.netflix.msl.msg

class ErrorHeader(@JvmField val internalCode: Int, @JvmField val errorMessage: String?)
