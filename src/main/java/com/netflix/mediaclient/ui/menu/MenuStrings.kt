package com.netflix.mediaclient.ui.menu

import com.netflix.mediaclient.util.StringDecryptor

// The string decoder MenuFragment calls.
fun jTU(s: String): String = StringDecryptor.decrypt(s)
