package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

// The string decoder the toolbars and profile icon call; the package's decoder is decode.
fun decodeString(s: String): String = decode(s)
