/*
 * Describes the ProfileSwitch mutation for an Apollo client. The three constructor values are its
 * variables, which serializeVariables writes into the request. The operation is named by id() and
 * name(), since no document text is kept. The reply is parsed into ProfileSwitchData by the
 * adapter from adapter(), against the field tree from rootField(). equals and hashCode use all
 * three variables.
 */
package app.graphql

import app.graphql.adapters.NgpProfileSwitchAdapter
import app.graphql.types.AllocateSyntheticTestsDataType
import app.ngp.queries.ProfileSwitchMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class ProfileSwitchMutation(
  public val profileGuid: String,
  public val profileAccessPin: String?,
  public val gameplaySessionId: String?,
) : Mutation<ProfileSwitchData> {
  public override fun id(): String = OPERATION_ID

  /**
   * This always throws IllegalStateException, so only the id, never the query text, can be had
   * from this class.
   */
  public override fun document(): String =
      throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  public override fun name(): String = OPERATION_NAME

  /**
   * Writes three name/value pairs into an object the caller has already opened. The two nullable
   * values go out as JSON null when absent, so all three keys are always present.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    writer.name("profileGuid")
    StringAdapter.toJson(writer, customScalarAdapters, profileGuid)
    writer.name("profileAccessPin")
    NullableStringAdapter.toJson(writer, customScalarAdapters, profileAccessPin)
    writer.name("gameplaySessionId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, gameplaySessionId)
  }

  /**
   * obj() wraps the adapter so it reads the fields of the response object.
   */
  public override fun adapter(): Adapter<ProfileSwitchData> = NgpProfileSwitchAdapter.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = AllocateSyntheticTestsDataType.type,
  ).selections(selections = ProfileSwitchMutationSelections.selections).build()

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProfileSwitchMutation) return false
    if (profileGuid != other.profileGuid) return false
    if (profileAccessPin != other.profileAccessPin) return false
    if (gameplaySessionId != other.gameplaySessionId) return false
    return true
  }

  /**
   * Folds the fields with multiplier 31 and counts null as 0. For example, with both nullable
   * values null the result is 961 times the hash of profileGuid.
   */
  public override fun hashCode(): Int {
    var result = profileGuid.hashCode()
    result = 31 * result + (profileAccessPin?.hashCode() ?: 0)
    result = 31 * result + (gameplaySessionId?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      """ProfileSwitchMutation(profileGuid=$profileGuid, profileAccessPin=$profileAccessPin, gameplaySessionId=$gameplaySessionId)"""

  public companion object {
    public const val OPERATION_ID: String = "68fde47f-b10e-4a07-ad42-031e1ae651c0"

    public val OPERATION_NAME: String = "ProfileSwitch"
  }
}
