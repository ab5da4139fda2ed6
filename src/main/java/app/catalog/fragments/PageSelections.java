/*
 * Describes a section-list page and its paged list of sections as a compiled Apollo selection set.
 * The page's __typename decides whether the PinotSectionListPage fragment, with its twelve
 * possible page types, adds GamesSdkSessionSelections. The sections field is selected for every
 * page type. Sections follow the cursor-connection shape: a totalCount, edges whose nodes are read
 * through EdgeSelections and SectionSelections, and a pageInfo block. The variables rowCursor,
 * rows and pageVersion feed the sections arguments at run time, so any operation using this list
 * has to declare them.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.BooleanType2;
import app.graphql.types.EdgeType;
import app.graphql.types.IntType2;
import app.graphql.types.PageInfoType;
import app.graphql.types.SectionsType;
import app.graphql.types.StringAdapter;

/**
 * Only the static list is declared here. It is built once at class initialization, which first
 * initializes EdgeSelections and, through it, SectionSelections, because their lists are read at
 * that point.
 */
public abstract class PageSelections {
   /**
    * The after, first and pageVersion arguments take their values from variables, so the same list
    * serves every page fetch. Under the cursor-connection convention these fields follow, the next
    * page is fetched by passing pageInfo.endCursor as rowCursor while hasNextPage is true.
    * startCursor and endCursor are nullable, so a page can return no cursor. The edges list may be
    * null, but its elements may not. Each edge is read only through the PinotSectionEdge fragment,
    * so an edge of another type yields just __typename.
    */
   public static final List selections =
      CollectionsKt.listOf(
         new CompiledField.Builder(
            "__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(),
            new CompiledFragment.Builder(
               "PinotSectionListPage", CollectionsKt.listOf(
                  "CREX_PinotConversationalQuerySearchPage",
                  "PinotDefaultBrowsePage",
                  "PinotDefaultEntitySearchPage",
                  "PinotDefaultGamesSdkHomePage",
                  "PinotDefaultGamesSdkPage",
                  "PinotDefaultHomePage",
                  "PinotDefaultMobileFeedsPage",
                  "PinotDefaultPostPlayPage",
                  "PinotDefaultPrePlayPage",
                  "PinotDefaultPreQuerySearchPage",
                  "PinotDefaultQuerySearchPage",
                  "PinotPausedPlaybackAdPage")).selections(GamesSdkSessionSelections.selections).build(),
                  new CompiledField.Builder(
                     "sections", SectionsType.Companion.getType()).arguments(
                        CollectionsKt.listOf(
                           new CompiledArgument(
                              "after", new CompiledVariable("rowCursor"), false),
                              new CompiledArgument(
                                 "first", new CompiledVariable("rows"), false),
                                 new CompiledArgument(
                                    "pageVersion", new CompiledVariable("pageVersion"), false))).selections(
                                       CollectionsKt.listOf(
                                          new CompiledField.Builder(
                                             "totalCount", new CompiledNotNullType(IntType2.Companion.getType())).build(),
                                             new CompiledField.Builder(
                                                "edges", new CompiledListType(new CompiledNotNullType(EdgeType.Companion.getType()))).selections(
                                                   CollectionsKt.listOf(
                                                      new CompiledField.Builder(
                                                         "__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(),
                                                         new CompiledFragment.Builder(
                                                            "PinotSectionEdge", CollectionsKt.listOf("PinotSectionEdge")).selections(
                                                               EdgeSelections.selections).build())).build(),
                                                               new CompiledField.Builder(
                                                                  "pageInfo", new CompiledNotNullType(PageInfoType.Companion.getType())).selections(
                                                                     CollectionsKt.listOf(
                                                                        new CompiledField.Builder(
                                                                           "startCursor", StringAdapter.Companion.getType()).build(),
                                                                           new CompiledField.Builder(
                                                                              "endCursor", StringAdapter.Companion.getType()).build(),
                                                                              new CompiledField.Builder(
                                                                                 "hasNextPage", new CompiledNotNullType(BooleanType2.Companion.getType())).build(),
                                                                                 new CompiledField.Builder(
                                                                                    "hasPreviousPage", new CompiledNotNullType(BooleanType2.Companion.getType())).build())).build())).build());
}
