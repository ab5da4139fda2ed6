/*
 * Describes a login mutation that sends an SSO token and an optional locale and receives
 * SsoLoginData. serializeVariables writes ssoToken, a fixed profileIconSize and locale, in that
 * order. The selections come from the aliased SsoLoginSelections, and SsoLoginDataAdapter parses
 * the reply. The icon size is not a property, so hashing and toString treat it as a constant.
 */
package app.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import app.graphql.adapters.SsoLoginDataAdapter
import app.graphql.types.AllocateSyntheticTestsDataType
import app.graphql.types.ProfileIconSize
import app.ngp.queries.SsoLoginMutation as SsoLoginSelections

data class SsoLoginMutation(
    val ssoToken: String,
    val locale: String?
) : Mutation<SsoLoginData> {

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun rootField(): CompiledField = CompiledField.Builder("data", AllocateSyntheticTestsDataType.type).selections(SsoLoginSelections.selections).build()

  override fun adapter(): Adapter<SsoLoginData> = SsoLoginDataAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("ssoToken")
    StringAdapter.toJson(writer, customScalarAdapters, ssoToken)
    // The profile icon size is always sent as SQUARE_320.
    writer.name("profileIconSize")
    // Written as a raw string instead of through an adapter, while toString reports the same size
    // as ProfileIconSize.SQUARE_320.
    writer.value("SQUARE_320")
    writer.name("locale")
    // A null locale is written as JSON null rather than left out.
    NullableStringAdapter.toJson(writer, customScalarAdapters, locale)
  }

  /**
   * Mixes in the constant icon size, so equal ssoToken and locale still give equal hashes, as the
   * data-class equals requires. With a null locale the result is (ssoToken.hashCode()*31 +
   * iconHash)*31.
   */
  override fun hashCode(): Int {
    var result = ssoToken.hashCode() * 31
    result = (ProfileIconSize.SQUARE_320.hashCode() + result) * 31
    return result + (locale?.hashCode() ?: 0)
  }

  override fun toString(): String =
      "NgpSSOLoginMutation(ssoToken=$ssoToken, profileIconSize=${ProfileIconSize.SQUARE_320}, locale=$locale)"

  companion object {
    const val OPERATION_ID: String = "393f7f92-c524-4673-ae03-b20920466808"

    const val OPERATION_NAME: String = "NgpSSOLogin"
  }
}
