/*
 * Describes a carousel section response as Apollo compiled selections: its typename and id,
 * display text, logging data, a treatment matched against a multi-headline fragment, and one page
 * of entities fetched with cursor variables. The static block builds the innermost lists first and
 * nests each one into the field that owns it, ending in the single public list. Lists owned by
 * other selection classes are read during this initialization, so those classes load at that
 * point.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.BooleanType2;
import app.graphql.types.EntityConnectionType;
import app.graphql.types.IdType;
import app.graphql.types.EntityEdgeType;
import app.graphql.types.IntType2;
import app.graphql.types.StringAdapter;
import app.graphql.types.SectionLoggingDataType;
import app.graphql.types.PageInfoType;
import app.graphql.types.SectionTreatmentType;
import app.graphql.types.EntityObject;

/**
 * Compiled selections of a carousel section together with a page of its entities.
 */
public abstract class CarouselSection {
  /**
   * Built once by the static block and shared by every reader; SectionsPage nests it under its
   * PinotCarouselSection fragment.
   */
  public static final List<CompiledSelection> carouselSelections;

  static {
    List<CompiledField> __loggingData;

    List<CompiledSelection> __bannerSelections;

    List<CompiledSelection> __onPinotAppIconEntityTreatment;

    List<CompiledField> __edgeSelections;

    List<CompiledField> __pageInfoSelections;

    List<CompiledField> __selections;

    // Both logging fields are nullable, so a section may carry neither a track id nor a feature.
    __loggingData = CollectionsKt.listOf(new CompiledField.Builder("trackId",
        IntType2.Companion.getType()).build(),
        new CompiledField.Builder("feature", StringAdapter.Companion.getType()).build());
    // __typename is selected beside the fragment so the concrete type is known; the BannerFields
    // fields apply only when that type is PinotMultiHeadlineSectionTreatment.
    __bannerSelections = CollectionsKt.listOf(new CompiledField.Builder("__typename",
        new CompiledNotNullType(StringAdapter.Companion.getType())).build(),
        new CompiledFragment.Builder("PinotMultiHeadlineSectionTreatment", CollectionsKt.listOf("PinotMultiHeadlineSectionTreatment")).selections(BannerFields.bannerFields).build());
    // Used as each edge node's selections, so entity fields from UnifiedEntitySelections are read
    // only for PinotAppIconEntityTreatment nodes; other node types yield just their typename.
    __onPinotAppIconEntityTreatment = CollectionsKt.listOf(new CompiledField.Builder("__typename",
        new CompiledNotNullType(StringAdapter.Companion.getType())).build(),
        new CompiledFragment.Builder("PinotAppIconEntityTreatment", CollectionsKt.listOf("PinotAppIconEntityTreatment")).selections(UnifiedEntitySelections.selections).build());
    __edgeSelections = CollectionsKt.listOf(new CompiledField.Builder("cursor",
        new CompiledNotNullType(StringAdapter.Companion.getType())).build(),
        new CompiledField.Builder("node", EntityObject.Companion.getType()).selections(__onPinotAppIconEntityTreatment).build());
    // hasNextPage is required but endCursor may be null, so code that requests the next page must
    // handle a missing cursor.
    __pageInfoSelections = CollectionsKt.listOf(new CompiledField.Builder("hasNextPage",
        new CompiledNotNullType(BooleanType2.Companion.getType())).build(),
        new CompiledField.Builder("endCursor", StringAdapter.Companion.getType()).build());
    // edges is a nullable list of non-null edges: the list may be absent, but no element in it may
    // be null.
    __selections = CollectionsKt.listOf(new CompiledField.Builder("totalCount",
        new CompiledNotNullType(IntType2.Companion.getType())).build(),
        new CompiledField.Builder("edges", new CompiledListType(new CompiledNotNullType(EntityEdgeType.Companion.getType()))).selections(__edgeSelections).build(),
        new CompiledField.Builder("pageInfo", new CompiledNotNullType(PageInfoType.Companion.getType())).selections(__pageInfoSelections).build());
    // The entities field takes "after" and "first" from the variables entityCursor and
    // first_entities, so any operation using these selections must declare both variables.
    carouselSelections = CollectionsKt.listOf(new CompiledField.Builder("__typename",
        new CompiledNotNullType(StringAdapter.Companion.getType())).build(),
        new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getType())).build(),
        new CompiledField.Builder("displayString", StringAdapter.Companion.getType()).build(),
        new CompiledField.Builder("loggingData", SectionLoggingDataType.Companion.getType()).selections(__loggingData).build(),
        new CompiledField.Builder("sectionTreatment", SectionTreatmentType.Companion.getType()).selections(__bannerSelections).build(),
        new CompiledField.Builder("entities", EntityConnectionType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument("after",
            new CompiledVariable("entityCursor"), false), new CompiledArgument("first",
            new CompiledVariable("first_entities"), false))).selections(__selections).build());
  }
}
