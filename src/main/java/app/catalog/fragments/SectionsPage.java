/*
 * Describes a page of carousel sections as compiled selections: the page's identity, an optional
 * session, expiry and tracking info, and a paged "sections" connection. Section nodes are read
 * through CarouselSection only when they are PinotCarouselSection. Lists are built from the
 * innermost outward and combined with shared lists from RequestIdSelection and CarouselSection,
 * which load when this class initializes.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.BooleanType2;
import app.graphql.types.DateTimeType;
import app.graphql.types.IdType;
import app.graphql.types.IntType2;
import app.graphql.types.StringAdapter;
import app.graphql.types.SectionType;
import app.graphql.types.SectionsType;
import app.graphql.types.EdgeType;
import app.graphql.types.PageInfoType;
import app.graphql.types.TrackingInfoType;

/**
 * Compiled selections of a page made of carousel sections.
 */
public abstract class SectionsPage {
  /**
   * The only public output of the static block; it is built once and then shared.
   */
  public static final List<CompiledSelection> sectionsPageSelections;

  static {
    List<CompiledSelection> __trackingInfoSelections;

    List<CompiledSelection> __onPinotCarouselSection;

    List<CompiledField> __edgeSelections;

    List<CompiledField> __pageInfoSelections;

    List<CompiledField> __selections;
    // Tracking info yields a requestId only when its type is PinotGamesSdkPageTrackingInfo; any
    // other tracking type returns just its typename.
    __trackingInfoSelections = CollectionsKt.listOf(new CompiledField.Builder("__typename",
        new CompiledNotNullType(StringAdapter.Companion.getType())).build(),
        new CompiledFragment.Builder("PinotGamesSdkPageTrackingInfo", CollectionsKt.listOf("PinotGamesSdkPageTrackingInfo")).selections(RequestIdSelection.requestIdSelections).build());
    // Section nodes of any type other than PinotCarouselSection carry only __typename, so no
    // fields are read for other kinds of section.
    __onPinotCarouselSection = CollectionsKt.listOf(new CompiledField.Builder("__typename",
        new CompiledNotNullType(StringAdapter.Companion.getType())).build(),
        new CompiledFragment.Builder("PinotCarouselSection", CollectionsKt.listOf("PinotCarouselSection")).selections(CarouselSection.carouselSelections).build());
    // The cursor is required, while the node is nullable.
    __edgeSelections = CollectionsKt.listOf(new CompiledField.Builder("cursor",
        new CompiledNotNullType(StringAdapter.Companion.getType())).build(),
        new CompiledField.Builder("node", SectionType.Companion.getType()).selections(__onPinotCarouselSection).build());
    // No hasPreviousPage is selected here, so this page follows forward paging only.
    __pageInfoSelections = CollectionsKt.listOf(new CompiledField.Builder("hasNextPage",
        new CompiledNotNullType(BooleanType2.Companion.getType())).build(),
        new CompiledField.Builder("endCursor", StringAdapter.Companion.getType()).build());
    __selections = CollectionsKt.listOf(new CompiledField.Builder("totalCount",
        new CompiledNotNullType(IntType2.Companion.getType())).build(),
        new CompiledField.Builder("edges", new CompiledListType(new CompiledNotNullType(EdgeType.Companion.getType()))).selections(__edgeSelections).build(),
        new CompiledField.Builder("pageInfo", new CompiledNotNullType(PageInfoType.Companion.getType())).selections(__pageInfoSelections).build());
    // sections is aliased to its own name, so the response key stays "sections"; typename and id
    // are required, while sessionId, expires and trackingInfo are nullable.
    sectionsPageSelections = CollectionsKt.listOf(new CompiledField.Builder("__typename",
        new CompiledNotNullType(StringAdapter.Companion.getType())).build(),
        new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getType())).build(),
        new CompiledField.Builder("sessionId", IdType.Companion.getType()).build(),
        new CompiledField.Builder("expires", DateTimeType.Companion.getType()).build(),
        new CompiledField.Builder("trackingInfo", TrackingInfoType.Companion.getType()).selections(__trackingInfoSelections).build(),
        new CompiledField.Builder("sections", SectionsType.Companion.getType()).alias("sections").selections(__selections).build());
  }
}
