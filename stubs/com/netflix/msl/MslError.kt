// Stand-in for MSL's MslError (the maker's message security library, not served): an error
// kind with its internal code and message.
package com.netflix.msl

open class MslError(@JvmField val internalCode: Int, @JvmField val message: String) {
    override fun toString(): String = "$internalCode $message"
}
