package social.events

import com.netflix.mediaclient.ui.common.compose.ClEvent

/**
 * A client-logging event of the social lists and sheets.
 */
interface ClEvent3 : ClEvent
