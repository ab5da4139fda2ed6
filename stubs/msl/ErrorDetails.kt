// Stand-in for MSL's request error details (the maker's library): the failure's code and message.
package msl

class ErrorDetails(@JvmField val code: Int, @JvmField val message: String?)
