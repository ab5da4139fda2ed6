/*
 * Describes the mutation that revokes push consent for one device token, sent through an Apollo
 * client. The token is the only variable and the only field compared by equals and hashCode. id()
 * and name() identify the operation, the adapter from adapter() parses the
 * RevokePushConsentResult, and rootField() supplies the selection tree under data. The selections
 * come from the imported alias, which avoids a clash with this class's own name.
 */
package app.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapters.RevokePushConsentResultAdapter
import app.ngp.queries.RevokePushConsentMutation as RevokePushConsentSelections
import app.graphql.types.AllocateSyntheticTestsDataType

class RevokePushConsentMutation(
  val pushDeviceToken: String
) : Mutation<RevokePushConsentResult> {
  override fun adapter(): Adapter<RevokePushConsentResult> = RevokePushConsentResultAdapter.obj()

  /**
   * Builds a new CompiledField on each call: the root is named data and typed by
   * AllocateSyntheticTestsDataType, with RevokePushConsentSelections beneath it.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = AllocateSyntheticTestsDataType.type()
    )
      .selections(selections = RevokePushConsentSelections.selections)
      .build()
  }

  /**
   * Writes the token as a JSON string under pushDeviceToken. The key must precede the value on the
   * writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("pushDeviceToken")
    StringAdapter.toJson(writer, customScalarAdapters, pushDeviceToken)
  }

  /**
   * No operation text is kept, so asking for the document always throws IllegalStateException.
   */
  override fun document(): String = throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun id(): String = "7e2075a4-e7cb-48a3-834f-ce9dd5d48263"

  override fun name(): String = "NgpRevokePushConsent"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RevokePushConsentMutation) return false
    if (pushDeviceToken != other.pushDeviceToken) return false
    return true
  }

  override fun hashCode(): Int = pushDeviceToken.hashCode()

  override fun toString(): String = "NgpRevokePushConsentMutation(pushDeviceToken=$pushDeviceToken)"

  companion object
}
