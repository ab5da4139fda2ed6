package app.graphql.adapters3

import app.graphql.adapters.AdapterErrors
import app.graphql.types.ImageFeatures
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Write-only adapter for ImageFeatures. Every field is optional and guarded on its own, so any
 * subset of keys may appear, from none to all.
 */
object BadgeOptionsAdapter : Adapter<ImageFeatures> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageFeatures =
        throw AdapterErrors.fail(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

    /**
     * Keys come out in the order of these blocks. Each quoted name is the field key sent on the
     * wire, so renaming a string changes the request.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ImageFeatures,
    ) {
        // Absent fields are skipped completely rather than written as null. Present can still
        // carry a null value.
        if (value.graybox is Optional.Present) {
            writer.W4("graybox")
            Adapters.e(Adapters.l).toJson(writer, customScalarAdapters, value.graybox)
        }
        if (value.suppressTop10Badge is Optional.Present) {
            writer.W4("suppressTop10Badge")
            Adapters.e(Adapters.l).toJson(writer, customScalarAdapters, value.suppressTop10Badge)
        }
        if (value.tone is Optional.Present) {
            writer.W4("tone")
            // Fields with enum or scalar types go through their own adapters, each wrapped the
            // same way as the plain flags.
            Adapters.e(Adapters.b(AggregatedStatCompanion)).toJson(writer, customScalarAdapters, value.tone)
        }
        if (value.fallbackStrategy is Optional.Present) {
            writer.W4("fallbackStrategy")
            Adapters.e(Adapters.b(AsyncImageScopeUpdate)).toJson(writer, customScalarAdapters, value.fallbackStrategy)
        }
        if (value.brandSizeBoost is Optional.Present) {
            writer.W4("brandSizeBoost")
            Adapters.e(Adapters.b(ScalarRefAdapter)).toJson(writer, customScalarAdapters, value.brandSizeBoost)
        }
        if (value.brandPadGravity is Optional.Present) {
            writer.W4("brandPadGravity")
            Adapters.e(Adapters.b(WrapperScalarAdapter)).toJson(writer, customScalarAdapters, value.brandPadGravity)
        }
        if (value.brandLogoAlign is Optional.Present) {
            writer.W4("brandLogoAlign")
            Adapters.e(Adapters.b(ContentRenderer)).toJson(writer, customScalarAdapters, value.brandLogoAlign)
        }
        if (value.enableLockBadgeChecks is Optional.Present) {
            writer.W4("enableLockBadgeChecks")
            Adapters.e(Adapters.l).toJson(writer, customScalarAdapters, value.enableLockBadgeChecks)
        }
        if (value.forceGenreBranding is Optional.Present) {
            writer.W4("forceGenreBranding")
            Adapters.e(Adapters.b(ObjectScalarAdapter)).toJson(writer, customScalarAdapters, value.forceGenreBranding)
        }
        // Uses GradientAdapter, so the value is sent as its rawValue string.
        if (value.gradient is Optional.Present) {
            writer.W4("gradient")
            Adapters.e(Adapters.b(GradientAdapter)).toJson(writer, customScalarAdapters, value.gradient)
        }
        if (value.bottomBadgeLiveNow is Optional.Present) {
            writer.W4("bottomBadgeLiveNow")
            Adapters.e(Adapters.l).toJson(writer, customScalarAdapters, value.bottomBadgeLiveNow)
        }
        if (value.disableBottomBadgeLive is Optional.Present) {
            writer.W4("disableBottomBadgeLive")
            Adapters.e(Adapters.l).toJson(writer, customScalarAdapters, value.disableBottomBadgeLive)
        }
        if (value.enableAvifFormatTest is Optional.Present) {
            writer.W4("enableAvifFormatTest")
            Adapters.e(Adapters.l).toJson(writer, customScalarAdapters, value.enableAvifFormatTest)
        }
        if (value.kidsBrandRealignment is Optional.Present) {
            writer.W4("kidsBrandRealignment")
            Adapters.e(Adapters.l).toJson(writer, customScalarAdapters, value.kidsBrandRealignment)
        }
        if (value.tvuiCapability is Optional.Present) {
            writer.W4("tvuiCapability")
            // tvuiCapability nests a further input object, built with the same composition as the
            // base fields in the filter adapters.
            Adapters.e(Adapters.b(Adapters.d(DeviceResolutionInputAdapter, false, 1, null))).toJson(writer, customScalarAdapters, value.tvuiCapability)
        }
        if (value.preferNonWebpForOriginals is Optional.Present) {
            writer.W4("preferNonWebpForOriginals")
            Adapters.e(Adapters.l).toJson(writer, customScalarAdapters, value.preferNonWebpForOriginals)
        }
        if (value.badgeText is Optional.Present) {
            writer.W4("badgeText")
            Adapters.e(Adapters.b(StringScalarAdapter)).toJson(writer, customScalarAdapters, value.badgeText)
        }
        if (value.roundedCorners is Optional.Present) {
            writer.W4("roundedCorners")
            Adapters.e(Adapters.b(TokenScalarAdapter)).toJson(writer, customScalarAdapters, value.roundedCorners)
        }
        if (value.boxartForceUnbranded is Optional.Present) {
            writer.W4("boxartForceUnbranded")
            Adapters.e(Adapters.l).toJson(writer, customScalarAdapters, value.boxartForceUnbranded)
        }
        if (value.iconIdentifier is Optional.Present) {
            writer.W4("iconIdentifier")
            Adapters.e(Adapters.b(IdScalarAdapter)).toJson(writer, customScalarAdapters, value.iconIdentifier)
        }
        if (value.performNewContentCheck is Optional.Present) {
            writer.W4("performNewContentCheck")
            Adapters.e(Adapters.l).toJson(writer, customScalarAdapters, value.performNewContentCheck)
        }
        if (value.disableBottomBadgeInteractiveTrivia is Optional.Present) {
            writer.W4("disableBottomBadgeInteractiveTrivia")
            Adapters.e(Adapters.l).toJson(writer, customScalarAdapters, value.disableBottomBadgeInteractiveTrivia)
        }
        if (value.disablePersonalization is Optional.Present) {
            writer.W4("disablePersonalization")
            Adapters.e(Adapters.l).toJson(writer, customScalarAdapters, value.disablePersonalization)
        }
        if (value.identifier is Optional.Present) {
            writer.W4("identifier")
            // identifier is written last. Moving a block only changes key order, not which keys
            // are sent.
            Adapters.e(Adapters.b(UrnAdapter)).toJson(writer, customScalarAdapters, value.identifier)
        }
    }
}
