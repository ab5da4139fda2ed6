/*
 * Serialises generated GraphQL operations the way they go over the wire and parses sample
 * responses back through their adapters. Each test compares the request body with the expected
 * persisted-query form, built from the operation's own id, then checks that typed fields, nullable
 * wrappers and typename-chosen fragments come out of the response.
 */
package app.graphql

import app.graphql.types.ArtworkRequest
import app.graphql.types.ArtworkType
import app.graphql.types.IdHandleInput
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.http.DefaultHttpRequestComposer
import com.apollographql.apollo3.api.parseJsonResponse
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

/** Operations are sent by id: the body carries name, variables and the persisted-query hash only. */
class OperationsTest {
  /**
   * With sendDocument off and APQ extensions on, the body has only the name, the variables and the
   * hash, with no query text.
   */
  private fun <D : Operation.Data> body(op: Operation<D>): String {
    val request = ApolloRequest.Builder(op).sendDocument(false).sendApqExtensions(true).build()
    val buffer = Buffer()
    DefaultHttpRequestComposer("https://host/graphql").compose(request).body!!.writeTo(buffer)
    return buffer.readUtf8()
  }

  /**
   * Builds the expected body, with the hash taken from the operation id so the test does not fix
   * its value.
   */
  private fun persisted(name: String, variables: String, id: String) =
    """{"operationName":"$name","variables":$variables,"extensions":{"persistedQuery":{"version":1,"sha256Hash":"$id"}}}"""

  @Test
  fun leaderboardTopEntries() {
    val op = LeaderboardTopEntriesQuery("weekly", 10)
    assertEquals(persisted("LeaderboardTopEntries", """{"leaderboardName":"weekly","maxEntries":10}""", op.id()), body(op))
    val data = op.parseJsonResponse("""{"data":{"ngpLeaderboard":{"__typename":"NGPLeaderboard","name":"weekly",
      "topEntries":{"__typename":"NGPLeaderboard_EntriesConnection",
        "pageInfo":{"__typename":"PageInfo","hasNextPage":false,"hasPreviousPage":false,"startCursor":"a","endCursor":"a"},
        "edges":[{"node":{"__typename":"NGPLeaderboard_Entry","position":1,"rank":1,"statValue":420,
          "player":{"__typename":"NGPPlayer","id":"p1","publicIdentity":{"__typename":"PublicIdentity","handle":{"fullHandle":"ann#1"}}}}}]}}}}""").dataAssertNoErrors
    val board = data.ngpLeaderboard!!.leaderboard!!
    assertEquals("weekly", board.name)
    // The entry is reached through the connection fragment of topEntries and then the entry
    // fragment on the node.
    val entry = board.topEntries!!.fragment.edges.single().node.leaderboardEntry
    assertEquals(1, entry.rank)
    assertEquals(420, entry.statValue)
  }

  @Test
  fun achievements() {
    val op = AchievementsQuery()
    // An operation with no variables writes them as an empty object.
    assertEquals(persisted("Achievements", "{}", op.id()), body(op))
    val data = op.parseJsonResponse("""{"data":{"ngpAchievements":[{"__typename":"NGPAchievement","name":"first_win",
      "definition":{"__typename":"NGPAchievement_Definition","title":"First win","lockedDescription":"Win once","lockedIconUrl":"l",
        "unlockedDescription":"Won","unlockedIconUrl":"u","createdAt":"2024-01-01T00:00:00Z","lockedSortOrder":1},
      "status":{"__typename":"NGPAchievement_Unlocked","unlockedAt":"2024-02-01T00:00:00Z","markedReadAt":null}}]}}""").dataAssertNoErrors
    assertEquals("first_win", data.ngpAchievements.single().achievement.name)
  }

  @Test
  fun profileSwitch() {
    val op = ProfileSwitchMutation("guid-1", null, "session-1")
    // A null PIN argument is written explicitly as null rather than left out.
    assertEquals(persisted("ProfileSwitch", """{"profileGuid":"guid-1","profileAccessPin":null,"gameplaySessionId":"session-1"}""", op.id()), body(op))
    val data = op.parseJsonResponse("""{"data":{"ngpProfileSwitch":{"__typename":"NGPProfileSwitchSuccess",
      "accessToken":{"token":"tok"},"ngpProfile":{"id":"guid-1"},"ngpAuthenticatedUser":{"id":"user-1"}}}}""").dataAssertNoErrors
    assertEquals("tok", data.ngpProfileSwitch!!.profileSwitchSuccess!!.accessToken.token)
  }

  @Test
  fun playerByHandleLeavesAbsentInputFieldsOut() {
    // Only handle is Present, so the other fields of the input object are absent and do not appear
    // in the JSON.
    val op = NgpPlayerByHandleQuery(IdHandleInput(handle = Optional.Present("ann#1")))
    assertEquals(persisted("NgpPlayerByHandle", """{"handle":{"handle":"ann#1"}}""", op.id()), body(op))
    val data = op.parseJsonResponse("""{"data":{"ngpPlayer":{"__typename":"NGPPlayer","id":"p1",
      "publicIdentity":{"handle":{"fullHandle":"ann#1"}},"profileIcon":{"__typename":"NGPPlayer_ProfileIcon","url":"https://i/p1.png"},
      "presence":null,"friendship":{"status":"NONE"},"socialEvidence":[],"block":{"status":"NONE","createdAt":null}}}}""").dataAssertNoErrors
    // The NGPPlayer typename selects the inline fragment that holds the player fields.
    assertEquals("p1", data.ngpPlayer!!.onNgpPlayer2!!.playerFields.id)
  }

  @Test
  fun readSlot() {
    val op = ProgressReadSlotQuery("slot-1")
    assertEquals(persisted("NgpProgressReadSlot", """{"slotName":"slot-1"}""", op.id()), body(op))
    val data = op.parseJsonResponse("""{"data":{"ngpProgress_slot":{"__typename":"NGPProgress_Slot","slotClientId":"slot-1",
      "currentSnapshot":{"__typename":"NGPProgress_Snapshot","id":"snap-1","createTimestamp":"2024-01-01T00:00:00Z",
        "directDownload":{"base64Data":"AQID"}}}}}""").dataAssertNoErrors
    val slot = data.ngpProgressSlot!!.slot!!
    assertEquals("slot-1", slot.slotClientId)
    // The snapshot payload is kept exactly as the string the server sent.
    assertEquals("AQID", slot.currentSnapshot!!.snapshot.directDownload!!.base64Data)
  }

  @Test
  fun registerPushConsent() {
    val op = RegisterPushConsentMutation("device-token", "1.2.3")
    assertEquals(persisted("NgpRegisterPushConsent", """{"pushDeviceToken":"device-token","appVersion":"1.2.3"}""", op.id()), body(op))
    val data = op.parseJsonResponse("""{"data":{"registerPushConsent":{"infos":[{"success":true}]}}}""").dataAssertNoErrors
    assertEquals(true, data.registerPushConsent!!.infos!!.single()!!.success)
  }

  @Test
  fun gamesMenuPageWritesNullVariablesAndFixedPaging() {
    val icon = ArtworkRequest(ArtworkType.APP_ICON)
    val op = PinotGamesSdkMenuPageNewQuery(null, "row-2", icon, icon)
    // rows and cols are written as 10 even though they are not passed in, and the null arguments
    // appear as explicit nulls.
    val variables = """{"options":null,"rows":10,"cols":10,"rowCursor":"row-2","entityCursor":null,"pageVersion":null,""" +
      """"sectionVersion":null,"imageParamsForBoxart":{"artworkType":"APP_ICON"},"imageParamsForAppIcon":{"artworkType":"APP_ICON"}}"""
    assertEquals(persisted("pinotGamesSdkMenuPageNew", variables, op.id()), body(op))
    val data = op.parseJsonResponse("""{"data":{"pinotGamesSdkHomePage":{"__typename":"PinotDefaultGamesSdkHomePage","id":"home","sections":{"totalCount":0,"edges":[],
      "pageInfo":{"startCursor":null,"endCursor":null,"hasNextPage":false,"hasPreviousPage":false}}},
      "globalAssets":[{"unifiedEntityId":"v1","artwork":{"url":"https://i/v1.png"}}]}}""").dataAssertNoErrors
    assertEquals("PinotDefaultGamesSdkHomePage", data.pinotGamesSdkHomePage!!.typename)
    assertEquals("https://i/v1.png", data.globalAssets!!.single()!!.artwork!!.url)
  }

  @Test
  fun inlineFragmentIsChosenByTypename() {
    val op = GetAggregatedStatValueQuery("total_kills")
    // The typename NGPStat_StatValueSuccess fills the value fragment and leaves the error
    // fragments null.
    val success = op.parseJsonResponse("""{"data":{"ngpStat_aggregatedStatValue":{"__typename":"NGPStat_StatValueSuccess",
      "statDefinitionName":"total_kills","aggregatedStatValueAsInt":7}}}""").dataAssertNoErrors.aggregatedStatValue!!.statResult
    assertEquals(7, success.statValue!!.aggregatedStatValueAsInt)
    assertNull(success.unknownStatDefinitionError)
    // A not-found typename flips which fragment is filled.
    val missing = op.parseJsonResponse("""{"data":{"ngpStat_aggregatedStatValue":{"__typename":"NGPStat_StatValueNotFoundError",
      "description":"none yet"}}}""").dataAssertNoErrors.aggregatedStatValue!!.statResult
    assertNull(missing.statValue)
    assertNotNull(missing.statValueNotFoundError)
  }
}
