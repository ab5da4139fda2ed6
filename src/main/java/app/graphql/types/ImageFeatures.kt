/*
 * Carries up to 24 optional image settings as Apollo Optional values. Each one stays
 * Optional.Absent unless the caller passes it, so a caller sets only the features it needs, by
 * named argument. The class is plain, not a data class, so equality, hashing and printing are
 * written out by hand and walk the 24 properties in the same declared order. A property that is
 * added or removed must be handled in all three methods. Otherwise instances that differ only in
 * that property would compare equal, hash alike or print the same.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * Every property is typed Optional<*>, so any payload type is accepted and none is checked here.
 * Optional.Present(null) stays distinct from Optional.Absent, which lets a setting given as null
 * be told apart from one never given.
 */
class ImageFeatures(
    val graybox: Optional<*> = Optional.Absent,
    val suppressTop10Badge: Optional<*> = Optional.Absent,
    val tone: Optional<*> = Optional.Absent,
    val fallbackStrategy: Optional<*> = Optional.Absent,
    val brandSizeBoost: Optional<*> = Optional.Absent,
    val brandPadGravity: Optional<*> = Optional.Absent,
    val brandLogoAlign: Optional<*> = Optional.Absent,
    val enableLockBadgeChecks: Optional<*> = Optional.Absent,
    val forceGenreBranding: Optional<*> = Optional.Absent,
    val gradient: Optional<*> = Optional.Absent,
    val bottomBadgeLiveNow: Optional<*> = Optional.Absent,
    val disableBottomBadgeLive: Optional<*> = Optional.Absent,
    val enableAvifFormatTest: Optional<*> = Optional.Absent,
    val kidsBrandRealignment: Optional<*> = Optional.Absent,
    val tvuiCapability: Optional<*> = Optional.Absent,
    val preferNonWebpForOriginals: Optional<*> = Optional.Absent,
    val badgeText: Optional<*> = Optional.Absent,
    val roundedCorners: Optional<*> = Optional.Absent,
    val boxartForceUnbranded: Optional<*> = Optional.Absent,
    val iconIdentifier: Optional<*> = Optional.Absent,
    val performNewContentCheck: Optional<*> = Optional.Absent,
    val disableBottomBadgeInteractiveTrivia: Optional<*> = Optional.Absent,
    val disablePersonalization: Optional<*> = Optional.Absent,
    val identifier: Optional<*> = Optional.Absent
) {
    /**
     * Two instances are equal only when all 24 pairs of Optionals match. Absent matches only
     * Absent, and Present values compare by their payloads.
     */
    override fun equals(other: Any?): Boolean {
        // The same reference skips all 24 comparisons.
        if (this === other) return true
        // Rejects null and every other type; the class is final, so no subclass reaches the field
        // checks.
        if (other !is ImageFeatures) return false
        
        // The && chain stops at the first mismatch, so the cost depends on how early a differing
        // field appears.
        return graybox == other.graybox &&
                suppressTop10Badge == other.suppressTop10Badge &&
                tone == other.tone &&
                fallbackStrategy == other.fallbackStrategy &&
                brandSizeBoost == other.brandSizeBoost &&
                brandPadGravity == other.brandPadGravity &&
                brandLogoAlign == other.brandLogoAlign &&
                enableLockBadgeChecks == other.enableLockBadgeChecks &&
                forceGenreBranding == other.forceGenreBranding &&
                gradient == other.gradient &&
                bottomBadgeLiveNow == other.bottomBadgeLiveNow &&
                disableBottomBadgeLive == other.disableBottomBadgeLive &&
                enableAvifFormatTest == other.enableAvifFormatTest &&
                kidsBrandRealignment == other.kidsBrandRealignment &&
                tvuiCapability == other.tvuiCapability &&
                preferNonWebpForOriginals == other.preferNonWebpForOriginals &&
                badgeText == other.badgeText &&
                roundedCorners == other.roundedCorners &&
                boxartForceUnbranded == other.boxartForceUnbranded &&
                iconIdentifier == other.iconIdentifier &&
                performNewContentCheck == other.performNewContentCheck &&
                disableBottomBadgeInteractiveTrivia == other.disableBottomBadgeInteractiveTrivia &&
                disablePersonalization == other.disablePersonalization &&
                identifier == other.identifier
    }

    /**
     * Folds the 24 property hashes with multiplier 31, in the same order as equals, so equal
     * instances get equal hashes; Int overflow wraps silently. With two fields, hashes 1 and 2
     * give 31 * 1 + 2 = 33, while swapped hashes 2 and 1 give 63, so order matters.
     */
    override fun hashCode(): Int {
        // Seeds from the first property rather than a constant, so that hash is multiplied by 31
        // twenty-three times.
        var result = graybox.hashCode()
        result = 31 * result + suppressTop10Badge.hashCode()
        result = 31 * result + tone.hashCode()
        result = 31 * result + fallbackStrategy.hashCode()
        result = 31 * result + brandSizeBoost.hashCode()
        result = 31 * result + brandPadGravity.hashCode()
        result = 31 * result + brandLogoAlign.hashCode()
        result = 31 * result + enableLockBadgeChecks.hashCode()
        result = 31 * result + forceGenreBranding.hashCode()
        result = 31 * result + gradient.hashCode()
        result = 31 * result + bottomBadgeLiveNow.hashCode()
        result = 31 * result + disableBottomBadgeLive.hashCode()
        result = 31 * result + enableAvifFormatTest.hashCode()
        result = 31 * result + kidsBrandRealignment.hashCode()
        result = 31 * result + tvuiCapability.hashCode()
        result = 31 * result + preferNonWebpForOriginals.hashCode()
        result = 31 * result + badgeText.hashCode()
        result = 31 * result + roundedCorners.hashCode()
        result = 31 * result + boxartForceUnbranded.hashCode()
        result = 31 * result + iconIdentifier.hashCode()
        result = 31 * result + performNewContentCheck.hashCode()
        result = 31 * result + disableBottomBadgeInteractiveTrivia.hashCode()
        result = 31 * result + disablePersonalization.hashCode()
        result = 31 * result + identifier.hashCode()
        return result
    }

    /**
     * Prints every property by name, with each Optional's own string form, in declared order; the
     * text plays no part in equality.
     */
    override fun toString(): String = 
        "ImageFeatures(graybox=$graybox, suppressTop10Badge=$suppressTop10Badge, " +
        "tone=$tone, fallbackStrategy=$fallbackStrategy, " +
        "brandSizeBoost=$brandSizeBoost, brandPadGravity=$brandPadGravity, " +
        "brandLogoAlign=$brandLogoAlign, enableLockBadgeChecks=$enableLockBadgeChecks, " +
        "forceGenreBranding=$forceGenreBranding, gradient=$gradient, " +
        "bottomBadgeLiveNow=$bottomBadgeLiveNow, disableBottomBadgeLive=$disableBottomBadgeLive, " +
        "enableAvifFormatTest=$enableAvifFormatTest, kidsBrandRealignment=$kidsBrandRealignment, " +
        "tvuiCapability=$tvuiCapability, preferNonWebpForOriginals=$preferNonWebpForOriginals, " +
        "badgeText=$badgeText, roundedCorners=$roundedCorners, " +
        "boxartForceUnbranded=$boxartForceUnbranded, iconIdentifier=$iconIdentifier, " +
        "performNewContentCheck=$performNewContentCheck, " +
        "disableBottomBadgeInteractiveTrivia=$disableBottomBadgeInteractiveTrivia, " +
        "disablePersonalization=$disablePersonalization, identifier=$identifier)"
}
