/*
 * Builds the compiled selection set for box art: the unified entity it belongs to and a contextual
 * artwork image. The unifiedEntity branch applies VideoSelections for any of ten concrete entity
 * types. The artwork branch requests the artwork field under the alias verticalArtwork, with its
 * params argument bound to the imageParamsForBoxart variable. Both sub-lists are built before the
 * final list because they are passed into the field builders.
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
import app.graphql.types.StringAdapter;
import app.graphql.types.StringType;
import app.graphql.types.UnifiedEntityObject;

public abstract class BoxartSelections {
  public static final List selections;

  static {
    StringType stringType = StringAdapter.Companion;
    // The UnifiedEntity fragment names ten possible types, but VideoSelections narrows to only
    // five video types. So for Game, Character, Genre, GenericContainer or Person only __typename
    // is read.
    List unifiedEntitySelections =
        CollectionsKt.listOf(
            new CompiledSelection[] {
              new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(),
              new CompiledFragment.Builder(
                      "UnifiedEntity",
                      CollectionsKt.listOf(
                          new String[] {
                            "Character", "Episode", "Game", "GenericContainer", "Genre", "Movie",
                            "Person", "Season", "Show", "Supplemental"
                          }))
                  .selections(VideoSelections.selections)
                  .build()
            });
    List imageSelections =
        CollectionsKt.listOf(
            new CompiledSelection[] {
              new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(),
              new CompiledFragment.Builder("Image", CollectionsKt.listOf("Image"))
                  .selections(ImageSourceSelections.selections)
                  .build()
            });
    // The alias stores the result under verticalArtwork while the schema field stays artwork. The
    // argument's value is taken from the imageParamsForBoxart variable at request time, and its
    // false flag marks params as not a key argument.
    CompiledField.Builder artworkBuilder =
        new CompiledField.Builder("artwork", ArtworkType2.Companion.getType()).alias("verticalArtwork");
    // 4 and null are the Kotlin default-argument mask and marker
    List artworkSelections =
        ArgumentFieldFactory.withArgument(
            new CompiledArgument("params", new CompiledVariable("imageParamsForBoxart"), false),
            artworkBuilder,
            imageSelections);
    // contextualArtwork takes whatever list ArgumentFieldFactory.withArgument returned as its
    // selections.
    selections =
        CollectionsKt.listOf(
            new CompiledField[] {
              new CompiledField.Builder("unifiedEntity", UnifiedEntityObject.Companion.getType())
                  .selections(unifiedEntitySelections)
                  .build(),
              new CompiledField.Builder("contextualArtwork", BannerType.Companion.getType())
                  .selections(artworkSelections)
                  .build()
            });
  }
}
