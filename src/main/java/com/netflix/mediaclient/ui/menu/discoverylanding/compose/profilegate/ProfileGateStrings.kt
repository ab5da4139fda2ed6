package com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate

// The string decoder the toolbar calls; the package's decoder is decodeString.
fun qCD(s: String): String = decodeString(s)
