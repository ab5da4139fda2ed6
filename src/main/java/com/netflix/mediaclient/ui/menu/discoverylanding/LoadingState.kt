package com.netflix.mediaclient.ui.menu.discoverylanding

/** Where loading the discovery page stands. */
enum class LoadingState { INITIAL, LOADING, IDLE, ERROR }
