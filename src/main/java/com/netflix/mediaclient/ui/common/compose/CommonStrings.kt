package com.netflix.mediaclient.ui.common.compose

// The string decoder CommonComponents calls; the package's decoder is decodeString.
fun jvm(s: String): String = decodeString(s)
