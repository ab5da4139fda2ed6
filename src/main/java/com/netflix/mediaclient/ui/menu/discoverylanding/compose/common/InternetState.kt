package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

/** Whether the device is online. */
enum class InternetState { ONLINE, OFFLINE }
