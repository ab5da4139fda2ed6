package com.netflix.mediaclient.ui.gdp.viewmodel

/** How the game is played on the device; sets the shape of its screenshots in the media carousel. */
enum class GameOrientation { PORTRAIT, LANDSCAPE }
