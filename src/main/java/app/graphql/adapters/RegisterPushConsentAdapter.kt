/*
 * Reads and writes the registerPushConsent result. fromJson loops over RESPONSE_NAMES and
 * writeValue emits the single name back; both hand the nested object to InfosAdapter2 through
 * obj().
 */
package app.graphql.adapters

import app.graphql.RegisterPushConsentData
import app.graphql.RegisterPushConsentResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Maps the single required field registerPushConsent and hands its nested object to
 * InfosAdapter2.
 */
object RegisterPushConsentAdapter : Adapter<RegisterPushConsentResult> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterPushConsentResult {
      var registerPushConsent: RegisterPushConsentData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No nullable() wrapper is applied here, unlike the optional fields in the other
          // adapters, because this field is required.
          0 -> registerPushConsent = InfosAdapter2.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If registerPushConsent never appears, the variable stays null and the !! throws
      // NullPointerException.
      return RegisterPushConsentResult(
        registerPushConsent = registerPushConsent!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: RegisterPushConsentResult) {
      writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: RegisterPushConsentResult) {
      writer.name("registerPushConsent")
          // writeValue writes only this name and its value; opening and closing the surrounding
          // object is left to the caller.
          InfosAdapter2.obj().toJson(writer, customScalarAdapters, value.registerPushConsent)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "registerPushConsent"
    )

  }
