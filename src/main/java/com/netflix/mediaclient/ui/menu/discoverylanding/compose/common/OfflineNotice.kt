package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.mediaclient.ui.common.compose.OfflineHintNarrow
import com.netflix.mediaclient.ui.common.compose.OfflineHintWide

/** The offline notice of the portrait page: the narrow offline hint. */
@Composable
fun OfflineNoticePortrait(modifier: Modifier = Modifier) = OfflineHintNarrow(modifier)

/** The offline notice beside the current game in landscape: the wide offline hint. */
@Composable
fun OfflineNoticeLandscape(modifier: Modifier = Modifier) = OfflineHintWide(modifier)
