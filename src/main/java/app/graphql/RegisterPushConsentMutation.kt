/*
 * Describes the NgpRegisterPushConsent mutation for an Apollo client. Its two required constructor
 * strings are the variables that serializeVariables writes into the request. id() and name()
 * identify the operation, since no document text is kept. The reply is parsed into
 * RegisterPushConsentResult by adapter() against rootField(), and equals and hashCode cover both
 * variables.
 */
package app.graphql

import app.graphql.adapters.RegisterPushConsentAdapter
import app.graphql.types.AllocateSyntheticTestsDataType
import app.ngp.queries.RegisterPushConsentMutation as RegisterPushConsentMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class RegisterPushConsentMutation(
  public val pushDeviceToken: String,
  public val appVersion: String,
) : Mutation<RegisterPushConsentResult> {
  public override fun id(): String = OPERATION_ID

  /**
   * This always throws IllegalStateException, so only the id is available from this class.
   */
  public override fun document(): String =
      throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  public override fun name(): String = OPERATION_NAME

  /**
   * Writes the token first and then the version, into a JSON object the caller has already opened.
   * Both values are non-null strings.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    writer.name("pushDeviceToken")
    StringAdapter.toJson(writer, customScalarAdapters, pushDeviceToken)
    writer.name("appVersion")
    StringAdapter.toJson(writer, customScalarAdapters, appVersion)
  }

  public override fun adapter(): Adapter<RegisterPushConsentResult> = RegisterPushConsentAdapter.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = AllocateSyntheticTestsDataType.type,
  ).selections(selections = RegisterPushConsentMutationSelections.selections).build()

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RegisterPushConsentMutation) return false
    if (pushDeviceToken != other.pushDeviceToken) return false
    if (appVersion != other.appVersion) return false
    return true
  }

  /**
   * Gives 31 times the token's hash plus the version's hash, so swapping the two values changes
   * the result.
   */
  public override fun hashCode(): Int {
    var result = pushDeviceToken.hashCode()
    result = 31 * result + appVersion.hashCode()
    return result
  }

  public override fun toString(): String =
      "NgpRegisterPushConsentMutation(pushDeviceToken=$pushDeviceToken, appVersion=$appVersion)"

  public companion object {
    public const val OPERATION_ID: String = "c60bfa90-2cc0-463d-972e-a7ddfb96738d"

    /**
     * This value is returned by name() and differs from the class name, as does the label used by
     * toString.
     */
    public val OPERATION_NAME: String = "NgpRegisterPushConsent"
  }
}
