/*
 * Renders the filled back-arrow icon for top bars, with a localized content description read from
 * string resources so assistive technology can announce it.
 */
package app.ui.topbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.netflix.nfgsdk.R

object BackArrowTopBarIcon {

    @Composable
    fun Content() {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = stringResource(R.string.back_arrow_content_description),
        )
    }
}
