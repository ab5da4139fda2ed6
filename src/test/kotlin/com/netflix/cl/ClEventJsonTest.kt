/*
 * Checks how logging events turn into JSON objects. The type array lists the event's kinds from
 * the general to the specific, null fields produce no key, enum values are written by name, nested
 * records become objects and arrays become JSON arrays. It also checks that the shared Logger
 * hands events and session starts and ends to its sinks, and that it drops them while disabled.
 */
package com.netflix.cl

import com.netflix.cl.model.AppView
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.GetPlayerIdentitiesResponse
import com.netflix.cl.model.event.discrete.game.SocialGetPresenceStart
import com.netflix.cl.model.event.discrete.game.SocialPlayerRowPresented
import com.netflix.cl.model.event.discrete.game.SummarizeAchievementDB
import com.netflix.cl.model.event.session.Presentation
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.game.AchievementDbRecord
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.PlayerIdentityResult
import com.netflix.cl.model.game.PlayerIdentityServiceStatus
import com.netflix.cl.model.game.SocialDbRecord
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ClEventJsonTest {

    @Test
    fun eventsWriteTheirHierarchyAndLeaveAbsentFieldsOut() {
        val error = ErrorOccurred(null, ErrorType.drm, ErrorDetails("207003", "MSL_ERROR", null, "trace", null), "gs1")
            .toJSONObject()
        assertEquals("""["game.GameplayEvent","game.ErrorOccurred"]""", error.getJSONArray("type").toString())
        assertEquals("gs1", error.getString("gameplaySessionId"))
        assertFalse(error.has("transactionUuid"))
        assertEquals("drm", error.getString("errorType"))
        // The null fields of ErrorDetails are left out, so only message, name and stackTrace are
        // written.
        assertEquals("""{"message":"207003","name":"MSL_ERROR","stackTrace":"trace"}""", error.getJSONObject("errorDetails").toString())

        val row = SocialPlayerRowPresented(null, 2.0, SocialDbRecord("p1", "CONNECTED", null), AppView.gameSocialFriendsList, null, null)
            .toJSONObject()
        assertEquals("""["Presented","game.SocialPlayerRowPresented"]""", row.getJSONArray("type").toString())
        assertEquals("gameSocialFriendsList", row.getString("view"))
        // Each of these fields was given as null, so none of the keys exist.
        assertFalse(row.has("listName") || row.has("focused") || row.has("trackingInfo"))
        assertEquals(2.0, row.getDouble("row"), 0.0)
        assertEquals("""{"playerId":"p1","relationship":"CONNECTED"}""", row.getJSONObject("player").toString())

        // AppView.UNKNOWN is written by its name like any other view.
        val selected = Selected(AppView.socialOnlineVisibilitySelfOnlyButton, AppView.UNKNOWN, CommandValue.SelectCommand, null).toJSONObject()
        assertEquals("SelectCommand", selected.getString("command"))
        assertEquals("UNKNOWN", selected.getString("parentView"))
    }

    @Test
    fun arraysOfStringsAndOfRecordsBecomeJsonArrays() {
        val presence = SocialGetPresenceStart(arrayOf("a", "b"), "t1", null).toJSONObject()
        assertEquals("""["a","b"]""", presence.getJSONArray("playerIds").toString())

        val summary = object : SummarizeAchievementDB(
            arrayOf(AchievementDbRecord("first", "UNLOCKED_NOTIFIED", 0L, 1L), AchievementDbRecord("second", "LOCKED", 2L, null)), "gs2"
        ) {}.toJSONObject()
        val records = summary.getJSONArray("localCacheState")
        assertEquals(2, records.length())
        // The second record's null last value leaves that key out, so its object has only name,
        // state and unlockRetryCount.
        assertEquals("""{"name":"second","state":"LOCKED","unlockRetryCount":2}""", records.getJSONObject(1).toString())

        val identities = GetPlayerIdentitiesResponse(
            PlayerIdentityServiceStatus.success,
            arrayOf(PlayerIdentityResult("h1", PlayerIdentityServiceStatus.error)), null
        ).toJSONObject()
        assertEquals("success", identities.getString("serviceStatus"))
        assertEquals("error", identities.getJSONArray("playerStatuses").getJSONObject(0).getString("status"))
    }

    @Test
    fun loggerHandsEventsAndSessionsToItsSinks() {
        // Logger.INSTANCE is shared. The finally block re-enables it and removes the sink, so
        // other tests neither lose events nor feed this list.
        val logger = Logger.INSTANCE
        val seen = mutableListOf<JSONObject>()
        val sink = Logger.Sink { seen.add(it) }
        logger.addSink(sink)
        try {
            Logger.logEvent(ErrorOccurred(null, ErrorType.config, ErrorDetails("m", null, false, null, null), null))
            val sessionId = logger.startSession(Presentation(AppView.publicHandleEdModal, null))!!
            logger.endSession(sessionId)
            // The second endSession for the same id adds nothing. The total of 3 is one error
            // event, one start and one end.
            logger.endSession(sessionId)
            // While disabled, the event is dropped and startSession returns null instead of an id.
            logger.isDisabled = true
            Logger.logEvent(ErrorOccurred(null, ErrorType.config, ErrorDetails("dropped", null, null, null, null), null))
            assertNull(logger.startSession(Presentation(AppView.UNKNOWN, null)))
        } finally {
            logger.isDisabled = false
            logger.removeSink(sink)
        }
        assertEquals(3, seen.size)
        assertEquals("config", seen[0].getString("errorType"))
        // The false value of fatal is written because it is not null.
        assertEquals(false, seen[0].getJSONObject("errorDetails").getBoolean("fatal"))
        // The event had no time field of its own, so the time key was added on the way to the
        // sink.
        assertTrue(seen[0].has("time"))
        assertEquals(listOf("started", "ended"), seen.drop(1).map { it.getString("sessionState") })
        // The start and the end carry the same session id, and the end also carries the session's
        // view.
        assertEquals(seen[1].getLong("sessionId"), seen[2].getLong("sessionId"))
        assertEquals("publicHandleEdModal", seen[2].getString("view"))
    }
}
