/*
 * Defines the events the discovery screens raise and the one method that receives them.
 * DiscoveryViewModel implements it, serving FetchMoreSection itself and passing the rest on for
 * the activity to act on.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding

import android.content.Context
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementPageData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData

/** Receives what the discovery screens ask for. */
interface DiscoveryMenuFragmentEventHandler {
    fun handleEvent(event: Event)

    /**
     * Sealed, so a when over it can see every case. The objects carry no data; the data classes
     * carry the entity, section or page concerned.
     */
    sealed interface Event {
        /** Back to the game; fromPlayButton when a play or resume button asked. */
        data class OpenContinueToPlay(val fromPlayButton: Boolean) : Event
        object OpenContinueToPlayImpression : Event
        object PlayGameButtonShown : Event
        object ResumeGameButtonShown : Event
        object OpenProfileSelector : Event
        object OpenGameHandle : Event
        object OpenAchievements : Event
        object OpenAccountSetting : Event
        object OpenCommunityGuidelines : Event
        object OpenHelp : Event
        object OpenSignOut : Event
        // The context is the one the click came from, and the details page is launched from it.
        data class EntityClicked(val entity: ServerElementEntityData, val context: Context) : Event
        data class EntityImpression(val entity: ServerElementEntityData) : Event
        data class FetchMoreGamesForSection(val section: ServerElementSectionData) : Event
        data class FetchMoreSection(val page: ServerElementPageData.PageData) : Event
    }
}
