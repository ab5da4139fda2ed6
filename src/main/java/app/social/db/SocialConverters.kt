/*
 * Converts the social player's enum and list fields to and from column values. Enums are stored by
 * ordinal, and a null notification state is stored as -1.
 */
package app.social.db

import org.json.JSONArray

/**
 * Column values of the social player's fields: enums by ordinal, social evidences as a JSON array.
 */
class SocialConverters {
    companion object {
        @JvmStatic
        fun fromRelationship(state: ConnectionState): Int = state.ordinal

        /** Null for a value with no relationship. */
        @JvmStatic
        fun toRelationship(value: Int): ConnectionState? = ConnectionState.entries.getOrNull(value)

        /**
         * -1 stands for null. toNotificationState(-1) gives null again because getOrNull returns
         * null for any out-of-range index.
         */
        @JvmStatic
        fun fromNotificationState(state: NotificationState?): Int = state?.ordinal ?: -1

        @JvmStatic
        fun toNotificationState(value: Int): NotificationState? = NotificationState.entries.getOrNull(value)

        @JvmStatic
        fun fromSocialEvidences(evidences: List<String>): String = JSONArray(evidences).toString()

        /**
         * Rebuilds the list in array order. A malformed string makes JSONArray throw
         * JSONException.
         */
        @JvmStatic
        fun toSocialEvidences(value: String): List<String> =
            JSONArray(value).let { array -> List(array.length()) { array.getString(it) } }
    }
}
