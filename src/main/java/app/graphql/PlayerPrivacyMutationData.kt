/*
 * Holds the PrivacySetting returned by the privacy update mutation; the field is non-null, so
 * every parsed result includes it.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class PlayerPrivacyMutationData(
    val ngpPlayerPrivacy_updatePrivacySetting: PrivacySetting
): Mutation.Data {
    override fun toString(): String =
        "Data(ngpPlayerPrivacy_updatePrivacySetting=$ngpPlayerPrivacy_updatePrivacySetting)"
}
