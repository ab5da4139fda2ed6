/*
 * Builds the compiled selection set for an entity with artwork, a press action and its underlying
 * game. Each branch is assembled bottom-up from local lists. The artwork branch reads key and url
 * through ArgumentFieldFactory with the imageParamsForGamesIcon variable. The action branch has
 * two navigation action fragments. The game branch nests a Game fragment inside a Game fragment
 * that reuses GameSelections, which pulls in GameFragmentSelections and SubGameSelections. Reading
 * it here therefore initializes that whole chain first.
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
import app.graphql.types.IdType;
import app.graphql.types.PlayerActionTypes;
import app.graphql.types.StringAdapter;
import app.graphql.types.StringType;
import app.graphql.types.UnifiedEntityObject;

public abstract class UnifiedEntitySelections {
  public static final List selections;

  static {
    StringType stringType = StringAdapter.Companion;
    // key and url are nullable strings and are the only artwork fields requested.
    CompiledField keyField = new CompiledField.Builder("key", stringType.getType()).build();
    CompiledField urlField = new CompiledField.Builder("url", stringType.getType()).build();
    // Unlike the other artwork requests, this builder has no alias, so the response key stays
    // artwork.
    CompiledField.Builder artworkBuilder = new CompiledField.Builder("artwork", ArtworkType2.Companion.getType());
    // 4 and null are the Kotlin default-argument mask and marker
    CompiledArgument compiledArgument =
        new CompiledArgument("params", new CompiledVariable("imageParamsForGamesIcon"), false);
    List artworkFields =
        CollectionsKt.listOf(new CompiledField[] {keyField, urlField});

    List artworkSelections =
        ArgumentFieldFactory.withArgument(
            compiledArgument,
            artworkBuilder,
            artworkFields);

    // The app-store action reads packageName besides __typename. The other action type below reads
    // only __typename, which is enough to tell that it was the one returned.
    List appStoreActionSelections =
        CollectionsKt.listOf(
            new CompiledField[] {
              new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(),
              new CompiledField.Builder("packageName", stringType.getType()).build()
            });
    List netflixAppActionSelections = CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build());
    // Any action type other than these two fragments contributes only the outer __typename.
    List onPressSelections =
        CollectionsKt.listOf(
            new CompiledSelection[] {
              new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(),
              new CompiledFragment.Builder("PinotNavigateToAppStoreAction", CollectionsKt.listOf("PinotNavigateToAppStoreAction")).selections(appStoreActionSelections).build(),
              new CompiledFragment.Builder("PinotNavigateToNetflixAppAction", CollectionsKt.listOf("PinotNavigateToNetflixAppAction")).selections(netflixAppActionSelections).build()
            });
    // This list and GameSelections both start with __typename, so a Game object nested two
    // fragments deep still reports its type at each level.
    List gameSelections =
        CollectionsKt.listOf(
            new CompiledSelection[] {
              new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(),
              new CompiledFragment.Builder(
                      "Game",
                      CollectionsKt.listOf("Game"))
                  .selections(GameSelections.selections)
                  .build()
            });
    // unifiedEntityId is read for every entity type, while game details come only through the Game
    // fragment.
    List unifiedEntitySelections = CollectionsKt.listOf(
        new CompiledSelection[] {
          new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(),
          new CompiledField.Builder("unifiedEntityId", new CompiledNotNullType(IdType.Companion.getType())).build(),
          new CompiledFragment.Builder("Game", CollectionsKt.listOf("Game")).selections(gameSelections).build()
        });
    // The top level is itself typed, so __typename is requested here too. contextualArtwork,
    // onPress and unifiedEntity are all nullable.
    selections =
        CollectionsKt.listOf(
            new CompiledField[] {
              new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(),
              new CompiledField.Builder("contextualArtwork", BannerType.Companion.getType()).selections(artworkSelections).build(),
              new CompiledField.Builder("onPress", PlayerActionTypes.Companion.getType()).selections(onPressSelections).build(),
              new CompiledField.Builder("unifiedEntity", UnifiedEntityObject.Companion.getType()).selections(unifiedEntitySelections).build()
            });
  }
}
