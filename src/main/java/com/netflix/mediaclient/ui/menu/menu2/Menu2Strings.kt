/*
 * Both decodeString and iG pass text straight to StringDecryptor.decrypt.
 */
package com.netflix.mediaclient.ui.menu.menu2

import com.netflix.mediaclient.util.StringDecryptor

// The string decoders this package's files call.
fun decodeString(s: String): String = StringDecryptor.decrypt(s)

fun iG(s: String): String = StringDecryptor.decrypt(s)
