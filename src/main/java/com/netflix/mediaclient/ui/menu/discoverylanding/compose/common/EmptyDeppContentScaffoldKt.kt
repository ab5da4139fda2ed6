/*
 * Lays out two composable slots in a centered, vertically scrolling column with 36dp of top
 * padding. The first slot is placed above the second, with a 1dp spacer before, after and between
 * them.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
public fun EmptyDeppContentScaffold(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    secondContent: @Composable () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(state = rememberScrollState())
            .padding(top = 36.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(1.dp))
        content()
        Spacer(Modifier.height(1.dp))
        // With the spacer above, four 1dp spacers separate the two slots, a 4dp gap in total.
        Spacer(Modifier.height(1.dp))
        Spacer(Modifier.height(1.dp))
        Spacer(Modifier.height(1.dp))
        secondContent()
        Spacer(Modifier.height(1.dp))
    }
}
