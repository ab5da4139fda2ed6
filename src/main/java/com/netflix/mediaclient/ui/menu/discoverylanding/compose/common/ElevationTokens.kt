/*
 * Holds one elevation value, Level2, equal to 3dp.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public object ElevationTokens {
    public val Level2: Dp = 3.dp
}
