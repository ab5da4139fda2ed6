/*
 * Holds a typename and two optional variants. Its toString prints class and field labels that
 * differ from the Kotlin names.
 */
package app.graphql.adapters2

data class ProfileIcon2(
    val typename: String,
    val profileIcon: ProfileIcon?,
    val profileIconUnavailableError: ProfileIconUnavailableError?,
) {
    override fun toString(): String =
        "ProfileIcon(__typename=$typename, onNGPPlayer_ProfileIcon=$profileIcon" +
            ", onNGPPlayer_ProfileIconUnavailableError=$profileIconUnavailableError)"
}
