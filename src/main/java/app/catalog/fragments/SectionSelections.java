/*
 * Describes every field read for a section, the node type of an edge in EdgeSelections. Fields
 * common to all sections come first: __typename, the non-null id and sectionId, a nullable
 * version, loggingData with trackId and feature, displayString, and a polymorphic
 * sectionTreatment. Five inline fragments follow, one per concrete section type, each adding
 * type-specific contents from another selection class. Because each fragment names a single type,
 * at most one of them applies to a given section.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.IdType;
import app.graphql.types.IntType2;
import app.graphql.types.SectionLoggingDataType;
import app.graphql.types.SectionTreatmentType;
import app.graphql.types.StringAdapter;

/**
 * sectionTreatment works the same way one level down. Its __typename picks the standard treatment
 * (IdSelections), the multi-headline treatment (BannerSelections, with its fixed banner artwork
 * parameters) or the billboard treatment (IdOnlySelections). Any other treatment type yields only
 * __typename.
 */
public abstract class SectionSelections {
   /**
    * Worked case: an edge node with __typename PinotGallerySection first matches the
    * PinotBaseSection fragment in EdgeSelections. It then gets all the common fields here and,
    * from the gallery fragment, EntityConnectionQuery.entityQuerySelections. A
    * PinotZeroItemsSection node instead gets IdSelections2. The five section fragments match
    * exactly the five possible types listed in EdgeSelections, so a new section type has to be
    * added in both places to be read in full.
    */
   public static final List selections =
      CollectionsKt.listOf(new CompiledField.Builder(
         "__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(),
         new CompiledField.Builder(
            "id", new CompiledNotNullType(IdType.Companion.getType())).build(),
            new CompiledField.Builder(
               "sectionId", new CompiledNotNullType(IdType.Companion.getType())).build(),
               new CompiledField.Builder(
                  "version", StringAdapter.Companion.getType()).build(),
                  new CompiledField.Builder(
                     "loggingData", SectionLoggingDataType.Companion.getType()).selections(
                        CollectionsKt.listOf(
                           new CompiledField.Builder(
                              "trackId", IntType2.Companion.getType()).build(), new CompiledField.Builder(
                                 "feature", StringAdapter.Companion.getType()).build())).build(),
                                 new CompiledField.Builder(
                                    "displayString", StringAdapter.Companion.getType()).build(),
                                    new CompiledField.Builder(
                                       "sectionTreatment", SectionTreatmentType.Companion.getType()).selections(
                                          CollectionsKt.listOf(new CompiledField.Builder(
                                             "__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(),
                                             new CompiledFragment.Builder(
                                                "PinotStandardSectionTreatment", CollectionsKt.listOf("PinotStandardSectionTreatment")).selections(
                                                   IdSelections.selections).build(),
                                                   new CompiledFragment.Builder(
                                                      "PinotMultiHeadlineSectionTreatment", CollectionsKt.listOf("PinotMultiHeadlineSectionTreatment")).selections(
                                                         BannerSelections.selections).build(),
                                                         new CompiledFragment.Builder(
                                                            "PinotBillboardSectionTreatment", CollectionsKt.listOf("PinotBillboardSectionTreatment")).selections(
                                                               IdOnlySelections.selections).build())).build(),
                                                               new CompiledFragment.Builder(
                                                                  "PinotZeroItemsSection", CollectionsKt.listOf("PinotZeroItemsSection")).selections(
                                                                     IdSelections2.selections).build(),
                                                                     new CompiledFragment.Builder(
                                                                        "PinotSingleItemSection", CollectionsKt.listOf("PinotSingleItemSection")).selections(
                                                                           UiEntitySelections.selections).build(),
                                                                           new CompiledFragment.Builder(
                                                                              "PinotCarouselSection", CollectionsKt.listOf("PinotCarouselSection")).selections(
                                                                                 EntityConnectionEntities.entityConnectionSelections).build(),
                                                                                 new CompiledFragment.Builder(
                                                                                    "PinotGallerySection", CollectionsKt.listOf("PinotGallerySection")).selections(
                                                                                       EntityConnectionQuery.entityQuerySelections).build(),
                                                                                       new CompiledFragment.Builder(
                                                                                          "PinotListSection", CollectionsKt.listOf("PinotListSection")).selections(
                                                                                             EntityConnectionFields.entityConnectionFields).build());
}
