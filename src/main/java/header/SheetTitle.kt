/*
 * text and alignment are read-only aliases; equals and copy use only title and titleAlignment.
 */
package header

/** Where a sheet's heading sits. */
enum class TitleAlignment { Start, Center }

/**
 * A bottom sheet's heading: its text and alignment.
 */
data class SheetTitle(
    val title: String,
    val titleAlignment: TitleAlignment,
) {
    val text: String get() = title
    val alignment: TitleAlignment get() = titleAlignment
}
