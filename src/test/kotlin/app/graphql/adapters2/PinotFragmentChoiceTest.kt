/*
 * Parses Pinot entity and section treatments and checks that the __typename fills exactly the
 * matching fragment field, leaving the others null.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.api.obj
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

class PinotFragmentChoiceTest {
  /**
   * obj(true) buffers the object, so the adapter can read __typename before the other fields
   * whatever their position.
   */
  private fun <T> parse(adapter: Adapter<T>, json: String): T =
    adapter.obj(true).fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty)

  @Test
  fun inlineFragmentIsChosenByTypename() {
    // An app-icon typename fills appIcon only; the box-shot and play-game fields stay null.
    val appIcon = parse(EntityTreatmentAdapter,
      """{"__typename":"PinotAppIconEntityTreatment","unifiedEntity":null,"onPress":null,"contextualArtwork":null}""")
    assertNotNull(appIcon.appIcon)
    assertNull(appIcon.boxShot)
    assertNull(appIcon.playGame)

    val boxShot = parse(EntityTreatmentAdapter,
      """{"__typename":"PinotBoxShotEntityTreatment","unifiedEntity":null,"contextualArtwork":null}""")
    assertNull(boxShot.appIcon)
    assertNotNull(boxShot.boxShot)

    // A standard section typename fills only its own field, which carries the id.
    val standard = parse(SectionTreatmentAdapter, """{"__typename":"PinotStandardSectionTreatment","id":"s1"}""")
    assertEquals("s1", standard.pinotStandardSectionTreatment?.id)
    assertNull(standard.pinotMultiHeadlineSectionTreatment)
    assertNull(standard.pinotBillboardSectionTreatment)
  }
}
