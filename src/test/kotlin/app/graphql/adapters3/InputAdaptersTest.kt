/*
 * Checks the input adapter for a discovery home request: Absent optionals are left out,
 * Present(null) is written as null, nested inputs are written recursively, and reading the type
 * back throws.
 */
package app.graphql.adapters3

import app.graphql.types.BaseCapabilities
import app.graphql.types.DiscoveryHomeRequest
import app.graphql.types.PinotPageCapabilitiesBaseInput
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.MapJsonReader
import com.apollographql.apollo3.api.json.buildJsonString
import com.apollographql.apollo3.api.json.writeObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class InputAdaptersTest {
    /**
     * The adapter writes fields only, so it is wrapped in an enclosing JSON object.
     */
    private fun write(value: DiscoveryHomeRequest): String = buildJsonString {
        writeObject { PageCapabilitiesPathAdapter.toJson(this, CustomScalarAdapters.Empty, value) }
    }

    @Test
    fun absentFieldsAreLeftOutAndPresentNullIsWritten() {
        // pageCapabilities defaults to Absent and is left out entirely.
        assertEquals("""{"path":"home"}""", write(DiscoveryHomeRequest(path = "home")))
        assertEquals("""{"pageCapabilities":null,"path":"home"}""", write(DiscoveryHomeRequest(Optional.Present(null), "home")))
        // An empty nested base input is written as an empty object.
        val nested = DiscoveryHomeRequest(Optional.Present(BaseCapabilities(Optional.Present(PinotPageCapabilitiesBaseInput()))), "home")
        assertEquals("""{"pageCapabilities":{"base":{}},"path":"home"}""", write(nested))
    }

    @Test
    fun readingAnInputTypeFails() {
        // Input adapters only write; any read throws with this message.
        val error = assertThrows(IllegalStateException::class.java) {
            PageCapabilitiesPathAdapter.fromJson(MapJsonReader(mapOf("path" to "home")), CustomScalarAdapters.Empty)
        }
        assertEquals("Input type used in output position", error.message)
    }
}
