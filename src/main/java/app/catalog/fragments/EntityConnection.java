/*
 * Builds the compiled selections for a PinotEntityConnection page: a required total count, edges
 * whose nodes resolve through one shared entity-treatment fragment, and forward and backward
 * paging flags. Inner lists are built first and nested upward, and the finished list is exposed
 * without a wrapping field. EntityConnectionEntities and EntityConnectionQuery place it under
 * their own typed fragment on an "entities" field.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.BooleanType2;
import app.graphql.types.EntityEdgeType;
import app.graphql.types.IntType2;
import app.graphql.types.StringAdapter;
import app.graphql.types.PageInfoType;
import app.graphql.types.EntityObject;

/**
 * Compiled selections of a PinotEntityConnection: its entities and paging info.
 */
public abstract class EntityConnection {
  /**
   * Read by EntityConnectionEntities and EntityConnectionQuery while they initialize, which forces
   * this class to load first.
   */
  public static final List<CompiledSelection> entityConnectionSelections;

  static {
    List<CompiledSelection> __entitySelections;

    List<CompiledField> __edgeSelections;

    List<CompiledField> __pageInfoSelections;

    List<CompiledSelection> __selections;

    // A node receives the EntityTreatmentSelections fields only when its __typename appears in the
    // possible-types list of the PinotUIEntity condition; any other type gets just its typename. A
    // treatment type missing from that list is not treated as matching, so a new one must be added
    // there for its fields to be read.
    __entitySelections = CollectionsKt.listOf(new CompiledField.Builder("__typename",
        new CompiledNotNullType(StringAdapter.Companion.getType())).build(),
        new CompiledFragment.Builder("PinotUIEntity", CollectionsKt.listOf("PinotBasicSearchEntity", "PinotTextEntity", "PinotCreatorHomeEntityTreatment", "PinotAppIconBillboardEntityTreatment", "PinotAppIconEntityTreatment", "PinotAwardsBillboardEntityTreatment", "PinotBannerWithTrailerEntityTreatment", "PinotDownloadsForYouHeaderEntityTreatment", "PinotBoxShotEntityTreatment", "PinotBoxShotWithRankEntityTreatment", "PinotBoxshotWithReminderEntityTreatment", "PinotCharacterCircleEntityTreatment", "PinotCloudAppIconBillboardEntityTreatment", "PinotContinueWatchingEntityTreatment", "PinotDoubleWideBoxshotEntityTreatment", "PinotEpisodicBillboardEntityTreatment", "PinotHorizontalArtworkWithPlaybackEntityTreatment", "PinotTextCardEntityTreatment", "PinotMobileAppIconBillboardEntityTreatment", "PinotPlayGameBillboardEntityTreatment", "PinotPausedPlaybackAdEntityTreatment", "PinotRankedBoxshotEntityTreatment", "PinotRankedAppIconEntityTreatment", "PinotRankedCardEntityTreatment", "PinotReminderBillboardEntityTreatment", "PinotPrelaunchBillboardEntityTreatment", "PinotSpecialLaunchBillboardEntityTreatment", "PinotStandardBillboardEntityTreatment", "PinotStandardBoxshotEntityTreatment", "PinotStandardCardEntityTreatment", "PinotStandardMobileAppIconEntityTreatment", "PinotStandardCloudAppIconEntityTreatment", "PinotSuggestionEntityTreatment", "PinotTallPanelEntityTreatment", "PinotTitleCardWithCharacterEntityTreatment", "PinotTitleSuggestionEntityTreatment", "PinotTrailerWithAppIconEntityTreatment", "PinotTripleWideBoxshotEntityTreatment", "PinotStandardDestinationEntityTreatment", "PinotStandardEpisodicEntityTreatment", "PinotMobileAppIconDetailCardEntityTreatment", "CREX_PinotConversationalCardEntityTreatment", "IrmaAndroidPreQuerySearchEntityTreatment", "IrmaAppIconBillboardEntityTreatment", "IrmaAppIconEntityTreatment", "IrmaAwardsBillboardEntityTreatment", "IrmaBannerWithTrailerEntityTreatment", "IrmaBoxShotEntityTreatment", "IrmaBoxShotWithRankEntityTreatment", "IrmaStandardBoxshotEntityTreatment", "IrmaRankedBoxshotEntityTreatment", "IrmaBoxshotWithReminderEntityTreatment", "IrmaCharacterCircleEntityTreatment", "IrmaContinueWatchingEntityTreatment", "IrmaEpisodicBillboardEntityTreatment", "IrmaHorizontalArtworkWithPlaybackEntityTreatment", "IrmaStandardBillboardEntityTreatment", "IrmaTallPanelEntityTreatment", "IrmaTitleCardWithCharacterEntityTreatment", "IrmaTrailerWithAppIconEntityTreatment", "IrmaSuggestionEntityTreatment", "PinotEclipseSmallBoxshotEntityTreatment", "PinotEclipseExtraSmallContinueWatchingEntityTreatment", "PinotSmallBoxshotEntityTreatment")).selections(EntityTreatmentSelections.selections).build());
    // Each edge has a required cursor, but its node is nullable, so an edge can hold no entity.
    __edgeSelections = CollectionsKt.listOf(new CompiledField.Builder("cursor",
        new CompiledNotNullType(StringAdapter.Companion.getType())).build(),
        new CompiledField.Builder("node", EntityObject.Companion.getType()).selections(__entitySelections).build());
    // Unlike the carousel and sections pages, this paging info also selects hasPreviousPage; both
    // flags are non-null, while endCursor may be null.
    __pageInfoSelections = CollectionsKt.listOf(new CompiledField.Builder("endCursor",
        StringAdapter.Companion.getType()).build(),
        new CompiledField.Builder("hasNextPage", new CompiledNotNullType(BooleanType2.Companion.getType())).build(),
        new CompiledField.Builder("hasPreviousPage", new CompiledNotNullType(BooleanType2.Companion.getType())).build());
    // totalCount is required; edges is a nullable list whose elements must not be null.
    __selections = CollectionsKt.listOf(new CompiledField.Builder("totalCount",
        new CompiledNotNullType(IntType2.Companion.getType())).build(),
        new CompiledField.Builder("edges", new CompiledListType(new CompiledNotNullType(EntityEdgeType.Companion.getType()))).selections(__edgeSelections).build(),
        new CompiledField.Builder("pageInfo", new CompiledNotNullType(PageInfoType.Companion.getType())).selections(__pageInfoSelections).build());
    // Assigned unchanged so that callers wrap it in their own connection field and fragment.
    entityConnectionSelections = __selections;
  }
}
