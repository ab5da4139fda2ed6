/*
 * Single-value enum of the outcomes an SDK activity reports through getNetflixActivityResult.
 */
package com.netflix.mediaclient.ui

/**
 * What an SDK activity's end means for the game: EndUiFlow ends the SDK's UI flow.
 */
enum class NetflixActivityResult {
    EndUiFlow,
}
