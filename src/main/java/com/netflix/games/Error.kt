package com.netflix.games

/**
 * The error of a failed SDK call, identified by its code.
 */
data class Error(val code: Int)
