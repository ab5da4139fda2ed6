/*
 * Holds a GraphQL input object whose every field is an untyped, optional value keyed by section
 * treatment name. Each field defaults to Optional.Absent, so callers set only the treatments they
 * need and the rest are left out of the input.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * In Apollo, Optional.Absent omits the field from the serialized input, while
 * Optional.Present(null) sends an explicit null. Changing a default therefore changes what the
 * server receives. Because values are Any?, the compiler does not check what each treatment
 * carries.
 */
data class PinotCapabilitiesBySectionTreatmentInput(
        val pinotBanner: Optional<Any?> = Optional.Absent,
        val pinotBillboard: Optional<Any?> = Optional.Absent,
        val pinotCharacter: Optional<Any?> = Optional.Absent,
        val pinotCreatorHome: Optional<Any?> = Optional.Absent,
        val irmaCreatorHome: Optional<Any?> = Optional.Absent,
        val pinotKidsFavorites: Optional<Any?> = Optional.Absent,
        val pinotMultiColumnWithChevron: Optional<Any?> = Optional.Absent,
        val pinotReminderHoverSoon: Optional<Any?> = Optional.Absent,
        val pinotStandard: Optional<Any?> = Optional.Absent,
        val pinotSuggestions: Optional<Any?> = Optional.Absent,
        val pinotTallPanel: Optional<Any?> = Optional.Absent,
        val pinotTextButtonWithChevron: Optional<Any?> = Optional.Absent,
        val pinotTrailers: Optional<Any?> = Optional.Absent,
        val pinotMultiHeadline: Optional<Any?> = Optional.Absent,
        val pinotEmpty: Optional<Any?> = Optional.Absent,
        val pinotContinueWatching: Optional<Any?> = Optional.Absent,
        val pinotEclipseLarge: Optional<Any?> = Optional.Absent,
        val pinotEclipseMedium: Optional<Any?> = Optional.Absent,
        val pinotEclipseMediumGames: Optional<Any?> = Optional.Absent,
        val pinotEclipseSmall: Optional<Any?> = Optional.Absent,
        val pinotEclipseExtraSmall: Optional<Any?> = Optional.Absent,
        val pinotSmall: Optional<Any?> = Optional.Absent,
        val pinotExtraSmall: Optional<Any?> = Optional.Absent,
        val pinotVerticallyOrderedMultiRow: Optional<Any?> = Optional.Absent,
        val pinotAccessibilityEmpty: Optional<Any?> =
                Optional.Absent)
