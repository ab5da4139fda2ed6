package com.netflix.mediaclient.ui.common.compose

/**
 * An event a screen sends to its UiEventHandler.
 */
interface UiEvent
