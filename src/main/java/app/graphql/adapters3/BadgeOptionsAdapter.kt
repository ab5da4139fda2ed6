/*
 * Serializes an ImageFeatures input object for GraphQL variables by writing each optional field as
 * a name/value pair, in a fixed order, into an object the caller has already opened. Every field
 * follows the same pattern: skip it when Absent, otherwise write the name and hand the Present
 * value to a scalar, enum or nested-object adapter wrapped with present(). Where the inner adapter
 * is not already nullable, nullable() is added as well. fromJson always throws, because this type
 * only travels from client to server.
 */
package app.graphql.adapters3

import app.graphql.adapters.AdapterErrors
import app.graphql.types.ImageFeatures
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BadgeOptionsAdapter : Adapter<ImageFeatures> {
    /**
     * Throws instead of parsing, with a message saying an input type appeared in output position,
     * so no code path returns an ImageFeatures.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageFeatures =
        throw AdapterErrors.fail(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

    /**
     * No beginObject or endObject is called here, so the caller must supply the braces, or these
     * pairs would be written outside any object.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ImageFeatures,
    ) {
        // Example: graybox Absent writes nothing, Present(true) writes "graybox": true, and
        // Present(null) writes "graybox": null, so the server can tell an omitted field from an
        // explicit null.
        if (value.graybox is Optional.Present) {
            writer.name("graybox")
            // The cast gives the value the Optional.Present<Boolean?> type that the present()
            // adapter expects. NullableBooleanAdapter is used without nullable(), so it takes the
            // Boolean? directly.
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.graybox as Optional.Present<Boolean?>)
        }
        if (value.suppressTop10Badge is Optional.Present) {
            writer.name("suppressTop10Badge")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.suppressTop10Badge as Optional.Present<Boolean?>)
        }
        if (value.tone is Optional.Present) {
            writer.name("tone")
            // Enum and scalar fields such as tone wrap their adapter in nullable() before
            // present(). A Present(null) therefore becomes a JSON null rather than reaching the
            // inner adapter.
            AggregatedStatCompanion.nullable().present().toJson(writer, customScalarAdapters, value.tone as Optional.Present<app.graphql.types.ImageTone?>)
        }
        if (value.fallbackStrategy is Optional.Present) {
            writer.name("fallbackStrategy")
            AsyncImageScopeUpdate.nullable().present().toJson(writer, customScalarAdapters, value.fallbackStrategy as Optional.Present<app.graphql.types.ImageFallbackStrategy?>)
        }
        if (value.brandSizeBoost is Optional.Present) {
            writer.name("brandSizeBoost")
            ScalarRefAdapter.nullable().present().toJson(writer, customScalarAdapters, value.brandSizeBoost as Optional.Present<app.graphql.types.ScalarRef?>)
        }
        if (value.brandPadGravity is Optional.Present) {
            writer.name("brandPadGravity")
            // Some scalar adapters are reached through their instance property rather than being
            // objects themselves; the wrapping around them is the same.
            WrapperScalarAdapter.instance.nullable().present().toJson(writer, customScalarAdapters, value.brandPadGravity as Optional.Present<app.graphql.types.WrapperScalar?>)
        }
        if (value.brandLogoAlign is Optional.Present) {
            writer.name("brandLogoAlign")
            ContentRenderer.nullable().present().toJson(writer, customScalarAdapters, value.brandLogoAlign as Optional.Present<app.graphql.types.BrandLogoAlign?>)
        }
        // The order of these blocks sets the key order in the output. Adding a field means adding
        // a block with its own Present check and a cast that matches the field's type.
        if (value.enableLockBadgeChecks is Optional.Present) {
            writer.name("enableLockBadgeChecks")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.enableLockBadgeChecks as Optional.Present<Boolean?>)
        }
        if (value.forceGenreBranding is Optional.Present) {
            writer.name("forceGenreBranding")
            ObjectScalarAdapter.nullable().present().toJson(writer, customScalarAdapters, value.forceGenreBranding as Optional.Present<app.graphql.types.ObjectScalar?>)
        }
        if (value.gradient is Optional.Present) {
            writer.name("gradient")
            // GradientAdapter writes the enum's rawValue string, so this key carries either a
            // string or null.
            GradientAdapter.nullable().present().toJson(writer, customScalarAdapters, value.gradient as Optional.Present<app.graphql.types.Gradient?>)
        }
        if (value.bottomBadgeLiveNow is Optional.Present) {
            writer.name("bottomBadgeLiveNow")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.bottomBadgeLiveNow as Optional.Present<Boolean?>)
        }
        if (value.disableBottomBadgeLive is Optional.Present) {
            writer.name("disableBottomBadgeLive")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.disableBottomBadgeLive as Optional.Present<Boolean?>)
        }
        if (value.enableAvifFormatTest is Optional.Present) {
            writer.name("enableAvifFormatTest")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.enableAvifFormatTest as Optional.Present<Boolean?>)
        }
        if (value.kidsBrandRealignment is Optional.Present) {
            writer.name("kidsBrandRealignment")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.kidsBrandRealignment as Optional.Present<Boolean?>)
        }
        if (value.tvuiCapability is Optional.Present) {
            writer.name("tvuiCapability")
            // obj() wraps the nested input adapter so that it opens and closes its own JSON
            // object. The fields of that object are written inside those braces in the same
            // name/value way as here.
            DeviceResolutionInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tvuiCapability as Optional.Present<Any?>)
        }
        if (value.preferNonWebpForOriginals is Optional.Present) {
            writer.name("preferNonWebpForOriginals")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.preferNonWebpForOriginals as Optional.Present<Boolean?>)
        }
        if (value.badgeText is Optional.Present) {
            writer.name("badgeText")
            StringScalarAdapter.nullable().present().toJson(writer, customScalarAdapters, value.badgeText as Optional.Present<String?>)
        }
        if (value.roundedCorners is Optional.Present) {
            writer.name("roundedCorners")
            TokenScalarAdapter.instance.nullable().present().toJson(writer, customScalarAdapters, value.roundedCorners as Optional.Present<app.graphql.types.TokenScalar?>)
        }
        if (value.boxartForceUnbranded is Optional.Present) {
            writer.name("boxartForceUnbranded")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.boxartForceUnbranded as Optional.Present<Boolean?>)
        }
        if (value.iconIdentifier is Optional.Present) {
            writer.name("iconIdentifier")
            IdScalarAdapter.instance.nullable().present().toJson(writer, customScalarAdapters, value.iconIdentifier as Optional.Present<app.graphql.types.IdScalar?>)
        }
        if (value.performNewContentCheck is Optional.Present) {
            writer.name("performNewContentCheck")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.performNewContentCheck as Optional.Present<Boolean?>)
        }
        if (value.disableBottomBadgeInteractiveTrivia is Optional.Present) {
            writer.name("disableBottomBadgeInteractiveTrivia")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.disableBottomBadgeInteractiveTrivia as Optional.Present<Boolean?>)
        }
        if (value.disablePersonalization is Optional.Present) {
            writer.name("disablePersonalization")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.disablePersonalization as Optional.Present<Boolean?>)
        }
        if (value.identifier is Optional.Present) {
            writer.name("identifier")
            // identifier and tvuiCapability are cast to Optional.Present<Any?> because the
            // adapters handling them are typed on Any rather than on a generated type.
            UrnAdapter.nullable().present().toJson(writer, customScalarAdapters, value.identifier as Optional.Present<Any?>)
        }
    }
}
