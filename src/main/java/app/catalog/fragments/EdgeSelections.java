/*
 * Describes one edge of a section connection: a non-null id and cursor, plus a nullable node. The
 * node is read through the PinotBaseSection fragment, which matches any of the five listed section
 * types and applies SectionSelections.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.IdType;
import app.graphql.types.NodeType;
import app.graphql.types.StringAdapter;

public abstract class EdgeSelections {
   /**
    * PageSelections nests this list under its PinotSectionEdge fragment. A node whose __typename
    * is not one of the five section types matches no fragment and yields only __typename. A null
    * node reads nothing further.
    */
   public static final List selections =
      CollectionsKt.listOf(new CompiledField.Builder(
         "id", new CompiledNotNullType(IdType.Companion.getType())).build(),
         new CompiledField.Builder(
            "cursor", new CompiledNotNullType(StringAdapter.Companion.getType())).build(),
            new CompiledField.Builder(
               "node", NodeType.Companion.getType()).selections(
                  CollectionsKt.listOf(
                     new CompiledField.Builder(
                        "__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(),
                        new CompiledFragment.Builder(
                           "PinotBaseSection", CollectionsKt.listOf(
                              "PinotCarouselSection",
                              "PinotGallerySection",
                              "PinotListSection",
                              "PinotSingleItemSection",
                              "PinotZeroItemsSection")).selections(SectionSelections.selections).build())).build());
}
