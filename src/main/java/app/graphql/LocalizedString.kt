/*
 * Plain holder for one optional localized text value, with data-class equality and copy.
 */
package app.graphql

data class LocalizedString(
    val value: String?
)
