package com.netflix.mediaclient.ui.common.compose

/**
 * A client-logging event a screen sends to its ClEventHandler.
 */
interface ClEvent
