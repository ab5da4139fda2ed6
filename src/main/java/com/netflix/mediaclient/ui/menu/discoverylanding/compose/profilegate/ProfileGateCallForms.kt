package com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.EmptyDeppContentScaffold

/** The empty page of the landscape profile gate, as the gate calls it: the gate over the notice. */
@Composable
fun EmptyDeppContentScaffold(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    noticeContent: @Composable () -> Unit,
) = EmptyDeppContentScaffold(modifier, content = content, secondContent = noticeContent)
