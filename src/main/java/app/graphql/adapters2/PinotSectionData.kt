/*
 * Carries the data of one section fragment and implements Fragment.Data so that it can serve as a
 * fragment result. Only __typename, id and sectionId are required. The version, logging data,
 * display string, treatment and the five nullable pinot…Section fields may each be null, and the
 * shown code does not require any of them to be set.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Fragment

class PinotSectionData(
  val typename: String,
  val id: String,
  val sectionId: String,
  val version: String?,
  val loggingData: LoggingData?,
  val displayString: String?,
  val sectionTreatment: SectionTreatment?,
  val pinotZeroItemsSection: ZeroItemsSection?,
  val pinotSingleItemSection: EntityData?,
  val pinotCarouselSection: CarouselSection?,
  val pinotGallerySection: ElementConfig?,
  val pinotListSection: Info?
) : Fragment.Data {
  /**
   * Compares all twelve properties in declaration order and returns false at the first mismatch;
   * two nulls in the same property count as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotSectionData) return false
    if (typename != other.typename) return false
    if (id != other.id) return false
    if (sectionId != other.sectionId) return false
    if (version != other.version) return false
    if (loggingData != other.loggingData) return false
    if (displayString != other.displayString) return false
    if (sectionTreatment != other.sectionTreatment) return false
    if (pinotZeroItemsSection != other.pinotZeroItemsSection) return false
    if (pinotSingleItemSection != other.pinotSingleItemSection) return false
    if (pinotCarouselSection != other.pinotCarouselSection) return false
    if (pinotGallerySection != other.pinotGallerySection) return false
    if (pinotListSection != other.pinotListSection) return false
    return true
  }

  /**
   * Folds every property into one Int by multiplying the running result by 31 and adding the next
   * hash, and Int overflow wraps silently. Because equal instances fold the same hashes in the
   * same order, this stays consistent with equals.
   */
  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = result * 31 + id.hashCode()
    result = result * 31 + sectionId.hashCode()
    // From here on, each nullable property adds 0 when it is null, so a missing version just
    // leaves the result multiplied by 31.
    result = result * 31 + (version?.hashCode() ?: 0)
    result = result * 31 + (loggingData?.hashCode() ?: 0)
    result = result * 31 + (displayString?.hashCode() ?: 0)
    result = result * 31 + (sectionTreatment?.hashCode() ?: 0)
    result = result * 31 + (pinotZeroItemsSection?.hashCode() ?: 0)
    result = result * 31 + (pinotSingleItemSection?.hashCode() ?: 0)
    result = result * 31 + (pinotCarouselSection?.hashCode() ?: 0)
    result = result * 31 + (pinotGallerySection?.hashCode() ?: 0)
    result = result * 31 + (pinotListSection?.hashCode() ?: 0)
    return result
  }

  /**
   * Prints typename under the label __typename, which is the GraphQL field name rather than the
   * Kotlin property name.
   */
  override fun toString(): String {
    return "PinotSectionData(" +
        "__typename=$typename, " +
        "id=$id, " +
        "sectionId=$sectionId, " +
        "version=$version, " +
        "loggingData=$loggingData, " +
        "displayString=$displayString, " +
        "sectionTreatment=$sectionTreatment, " +
        "pinotZeroItemsSection=$pinotZeroItemsSection, " +
        "pinotSingleItemSection=$pinotSingleItemSection, " +
        "pinotCarouselSection=$pinotCarouselSection, " +
        "pinotGallerySection=$pinotGallerySection, " +
        "pinotListSection=$pinotListSection" +
        ")"
  }
}
