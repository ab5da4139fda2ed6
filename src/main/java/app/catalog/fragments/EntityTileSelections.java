/*
 * Builds the compiled selection set for an entity tile: the game behind it, its press action and
 * an icon image. Each polymorphic branch starts with a non-null __typename and then adds fragments
 * keyed by possible types. The action branch reuses ActionSelections and the game branch reuses
 * SubGameSelections. The icon reuses ImageSourceSelections through ArgumentFieldFactory. All the
 * pieces are local lists, combined once in the static block.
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

import app.graphql.types.ArtworkType2;
import app.graphql.types.BannerType;
import app.graphql.types.BooleanType2;
import app.graphql.types.DetailsPageType;
import app.graphql.types.IdType;
import app.graphql.types.IntType;
import app.graphql.types.IntType2;
import app.graphql.types.PlayerActionTypes;
import app.graphql.types.StringAdapter;
import app.graphql.types.StringType;
import app.graphql.types.TagType;
import app.graphql.types.UnifiedEntityObject;

public abstract class EntityTileSelections {
  public static final List selections;

  static {
    IntType intType = IntType2.Companion;
    StringType stringType = StringAdapter.Companion;
    // Every tag field is nullable, and tags itself is declared as a list of nullable TagType.
    List tagSelections = CollectionsKt.listOf(
        new CompiledField[] {new CompiledField.Builder("id", intType.getType()).build(), new CompiledField.Builder("displayName", stringType.getType()).build(), new CompiledField.Builder("isDisplayable", BooleanType2.Companion.getType()).build()});
    // gameId, detailsPageType and unifiedEntityId are non-null, while title and tags may be null.
    List gameFields =
        CollectionsKt.listOf(
            new CompiledField[] {
              new CompiledField.Builder("gameId", new CompiledNotNullType(intType.getType())).build(),
              new CompiledField.Builder("detailsPageType", new CompiledNotNullType(DetailsPageType.Companion.getType())).build(),
              new CompiledField.Builder("unifiedEntityId", new CompiledNotNullType(IdType.Companion.getType())).build(),
              new CompiledField.Builder("title", stringType.getType()).build(),
              new CompiledField.Builder("tags", new CompiledListType(TagType.Companion.getType())).selections(tagSelections).build()
            });
    // Two fragments share the Game type condition: one carries the local game fields and the other
    // SubGameSelections. For a Game object both apply and their fields merge into one result. Any
    // other entity type yields only __typename.
    List unifiedEntitySelections =
        CollectionsKt.listOf(
            new CompiledSelection[] {
              new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(),
              new CompiledFragment.Builder("Game", CollectionsKt.listOf("Game")).selections(gameFields).build(),
              new CompiledFragment.Builder("Game", CollectionsKt.listOf("Game")).selections(SubGameSelections.selections).build()
            });
    // Reading ActionSelections.selections triggers that class's initialization first. If its
    // initializer ever reached back into this class, it would see selections still null.
    List actionSelections =
        ActionSelections.selections;
    // The PinotAction fragment lists 17 concrete action types, so the shared action fields are
    // read for any of them. An action type not in this list returns only __typename.
    List onPressSelections =
        CollectionsKt.listOf(
            new CompiledSelection[] {
              new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(),
              new CompiledFragment.Builder("PinotAction", CollectionsKt.listOf(
                  new String[] {"PinotPrePostPlayExitPlayerAction", "PinotEntityPlaybackAction", "PinotEntityAddToListAction", "PinotPageRefreshAction", "PinotPageUpdateAction", "PinotNavigateToMyListTabAction", "PinotNavigateToAppStoreAction", "PinotNavigateToNetflixAppAction", "PinotNavigateToDisplayPageAction", "PinotNavigateToEpisodesPageAction", "PinotNavigateToDeepLinkInsideAppAction", "PinotStartGameAction", "PinotResumeGameAction", "PinotGetMobileAppAction", "PinotNavigateToAchievementsAction", "PinotEntityAddToRemindersAction", "PinotScrollToSectionAction"})).selections(actionSelections).build()
            });
    List imageSelections = CollectionsKt.listOf(new CompiledSelection[] {
      new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(),
      new CompiledFragment.Builder("Image", CollectionsKt.listOf("Image")).selections(ImageSourceSelections.selections).build()
    });
    // The alias icon keeps this artwork result under its own response key. Its params argument is
    // bound to the imageParamsForAppIcon variable rather than a literal value.
    CompiledField.Builder iconArtworkBuilder = new CompiledField.Builder("artwork", ArtworkType2.Companion.getType()).alias("icon");
    // 4 and null are the Kotlin default-argument mask and marker
    CompiledArgument compiledArgument = new CompiledArgument("params", new CompiledVariable("imageParamsForAppIcon"), false);
    // contextualArtwork uses the list that ArgumentFieldFactory.withArgument returns for the
    // aliased builder, the argument and the image fragment.
    selections = CollectionsKt.listOf(
        new CompiledField[] {
          new CompiledField.Builder("unifiedEntity", UnifiedEntityObject.Companion.getType()).selections(unifiedEntitySelections).build(),
          new CompiledField.Builder("onPress", PlayerActionTypes.Companion.getType()).selections(onPressSelections).build(),
          new CompiledField.Builder("contextualArtwork", BannerType.Companion.getType()).selections(ArgumentFieldFactory.withArgument(compiledArgument, iconArtworkBuilder, imageSelections)).build()
        });
  }
}
