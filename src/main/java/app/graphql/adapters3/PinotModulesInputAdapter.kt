/*
 * Serializes a PinotCapabilitiesBySectionTreatmentInput, an input object whose every field is an
 * optional nested input object, and rejects deserialization. toJson visits the fields in a fixed
 * sequence. For each Present field it writes the key, followed by the nested value produced by an
 * adapter chain of obj(), nullable() and present(). Absent fields are omitted, so an all-Absent
 * input leaves the caller's object empty. The method writes no braces of its own and relies on the
 * caller to begin and later end the enclosing object.
 */
package app.graphql.adapters3

import app.graphql.adapters.AdapterErrors
import app.graphql.types.PinotCapabilitiesBySectionTreatmentInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

internal object PinotModulesInputAdapter : Adapter<PinotCapabilitiesBySectionTreatmentInput> {
    /**
     * Always throws, because GraphQL input types appear only in requests, so an attempt to read
     * one from a response is treated as an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesBySectionTreatmentInput {
        throw AdapterErrors.unsupportedOutput(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PinotCapabilitiesBySectionTreatmentInput
    ) {
        // present() unwraps the Optional.Present, nullable() turns a null payload into JSON null,
        // and obj() surrounds a non-null payload with its own braces. So Present(null) writes
        // "pinotBanner": null, while a set value writes "pinotBanner" followed by an object
        // holding the PinotBannerAdapter fields.
        if (value.pinotBanner is Optional.Present) {
            writer.name("pinotBanner")
            PinotBannerAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotBanner)

        }

        // Keys are emitted in the order of these checks, however the input was built. Each check
        // is independent, so any subset of fields can be sent.
        if (value.pinotBillboard is Optional.Present) {
            writer.name("pinotBillboard")
            PinotBillboardAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotBillboard)

        }

        if (value.pinotCharacter is Optional.Present) {
            writer.name("pinotCharacter")
            PinotCharacterAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotCharacter)

        }

        if (value.pinotCreatorHome is Optional.Present) {
            writer.name("pinotCreatorHome")
            PinotCreatorHomeAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotCreatorHome)

        }

        // irmaCreatorHome is the one key here without the pinot prefix. It follows the same Absent
        // and Present handling through IrmaCreatorHomeAdapter.
        if (value.irmaCreatorHome is Optional.Present) {
            writer.name("irmaCreatorHome")
            IrmaCreatorHomeAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.irmaCreatorHome)

        }

        if (value.pinotKidsFavorites is Optional.Present) {
            writer.name("pinotKidsFavorites")
            PinotKidsFavoritesAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotKidsFavorites)

        }

        if (value.pinotMultiColumnWithChevron is Optional.Present) {
            writer.name("pinotMultiColumnWithChevron")
            PinotMultiColumnWithChevronAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotMultiColumnWithChevron)

        }

        if (value.pinotReminderHoverSoon is Optional.Present) {
            writer.name("pinotReminderHoverSoon")
            PinotReminderHoverSoonAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotReminderHoverSoon)

        }

        // Unlike its neighbours, pinotStandard is written through the instance member of
        // FkBaseOptionalAdapter rather than through an object adapter directly. The same obj,
        // nullable and present wrapping applies around it.
        if (value.pinotStandard is Optional.Present) {
            writer.name("pinotStandard")
            FkBaseOptionalAdapter.instance.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotStandard)

        }

        if (value.pinotSuggestions is Optional.Present) {
            writer.name("pinotSuggestions")
            PinotSuggestionsAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotSuggestions)

        }

        // PinotTallPanelAdapter2 is named by its full package path, so renaming or moving that
        // adapter must update this reference too.
        if (value.pinotTallPanel is Optional.Present) {
            writer.name("pinotTallPanel")
            app.graphql.adapters3.PinotTallPanelAdapter2.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotTallPanel)

        }

        if (value.pinotTextButtonWithChevron is Optional.Present) {
            writer.name("pinotTextButtonWithChevron")
            PinotTextButtonWithChevronAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotTextButtonWithChevron)

        }

        if (value.pinotTrailers is Optional.Present) {
            writer.name("pinotTrailers")
            PinotTrailersAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotTrailers)

        }

        // pinotMultiHeadline likewise goes through an instance member, here of
        // BaseOptionalAdapter, which is a different adapter from the one used for pinotStandard.
        if (value.pinotMultiHeadline is Optional.Present) {
            writer.name("pinotMultiHeadline")
            BaseOptionalAdapter.instance.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotMultiHeadline)

        }

        if (value.pinotEmpty is Optional.Present) {
            writer.name("pinotEmpty")
            PinotEmptyAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotEmpty)

        }

        // As with pinotTallPanel, this field is written with the fully qualified
        // PinotContinueWatchingAdapter2 rather than a short name.
        if (value.pinotContinueWatching is Optional.Present) {
            writer.name("pinotContinueWatching")
            app.graphql.adapters3.PinotContinueWatchingAdapter2.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotContinueWatching)

        }

        if (value.pinotEclipseLarge is Optional.Present) {
            writer.name("pinotEclipseLarge")
            PinotEclipseLargeAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotEclipseLarge)

        }

        if (value.pinotEclipseMedium is Optional.Present) {
            writer.name("pinotEclipseMedium")
            PinotEclipseMediumAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotEclipseMedium)

        }

        if (value.pinotEclipseMediumGames is Optional.Present) {
            writer.name("pinotEclipseMediumGames")
            PinotEclipseMediumGamesAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotEclipseMediumGames)

        }

        if (value.pinotEclipseSmall is Optional.Present) {
            writer.name("pinotEclipseSmall")
            PinotEclipseSmallAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotEclipseSmall)

        }

        if (value.pinotEclipseExtraSmall is Optional.Present) {
            writer.name("pinotEclipseExtraSmall")
            PinotEclipseExtraSmallAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotEclipseExtraSmall)

        }

        if (value.pinotSmall is Optional.Present) {
            writer.name("pinotSmall")
            PinotSmallAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotSmall)

        }

        if (value.pinotExtraSmall is Optional.Present) {
            writer.name("pinotExtraSmall")
            PinotExtraSmallAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotExtraSmall)

        }

        if (value.pinotVerticallyOrderedMultiRow is Optional.Present) {
            writer.name("pinotVerticallyOrderedMultiRow")
            PinotVerticallyOrderedMultiRowAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotVerticallyOrderedMultiRow)

        }

        // This is the last check in the sequence. A field added to the input type is not sent
        // until a matching Present check and adapter call exist here.
        if (value.pinotAccessibilityEmpty is Optional.Present) {
            writer.name("pinotAccessibilityEmpty")
            PinotAccessibilityEmptyAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotAccessibilityEmpty)

        }

    }

}
