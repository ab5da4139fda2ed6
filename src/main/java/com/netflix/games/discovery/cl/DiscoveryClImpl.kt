/*
 * Sends Presented and Selected events to the client logger. Both events use the unknown app view
 * and the same tracking JSON, built from the game's tracking info.
 */
package com.netflix.games.discovery.cl

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.Presented
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.games.discovery.models.GameTrackingInfo
import org.json.JSONObject

/** Client logging of the game page: a game seen and a game selected, with where it stood. */
class DiscoveryClImpl {
    fun logGameImpression(info: GameTrackingInfo) {
        Logger.logEvent(Presented(AppView.UNKNOWN, null, tracking(info)))
    }

    fun logGameClicked(info: GameTrackingInfo) {
        Logger.logEvent(Selected(AppView.UNKNOWN, null, CommandValue.SelectCommand, tracking(info)))
    }

    /**
     * Each event gets a fresh JSON with gameId, sectionId, row and requestId. JSONObject.put
     * removes a key whose value is null, so a missing requestId is left out.
     */
    private fun tracking(info: GameTrackingInfo) = TrackingInfo {
        JSONObject().put("gameId", info.gameId).put("sectionId", info.sectionId)
            .put("row", info.row).put("requestId", info.requestId)
    }
}
