package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import icon.HawkinsIconImage as Icon

// Error content for the profile icon; the throwable itself is not used.
internal val ComposableSingletonsProfileIconKt: @Composable BoxScope.(Throwable) -> Unit = { _ ->
    Icon(
        HawkinsIcon.ProfilePlaceholder,
        "",
        Modifier.align(Alignment.Center),
        tint = Token.Color.IconTint,
    )
}
