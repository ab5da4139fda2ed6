/*
 * Builds Apollo's compiled selection tree for a game's id and recommended trailer, once, when the
 * class initialises, leaves first: the artwork field with its argument, the runtime fragment, the
 * video's fields, the trailer's single video field, and then the top-level pair.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.ArtworkType2;
import app.graphql.types.IntType;
import app.graphql.types.IntType2;
import app.graphql.types.RecommendedTrailerType;
import app.graphql.types.StringAdapter;
import app.graphql.types.StringType;
import app.graphql.types.VideoInterfaceType;

/**
 * The Game's recommended trailer, as GameTrailerAdapter reads it: the video with its still image
 * (trailer still image params) and, for Episode, Movie and Supplemental, its runtime.
 */
public abstract class GameStatusSelections {
  public static final List selections;

  static {
    StringType stringType = StringAdapter.Companion;
    // The params argument reads the query variable imageParamsForGamesTrailerStillImage, so any
    // operation using these selections must declare it; only the first element of the returned
    // list is used, cast to CompiledField.
    List stillImageSelections =
        ArgumentFieldFactory.withArgument(
            new CompiledArgument("params", new CompiledVariable("imageParamsForGamesTrailerStillImage"), false),
            new CompiledField.Builder("artwork", ArtworkType2.Companion.getType()),
            CollectionsKt.listOf(
                new CompiledField[] {
                  new CompiledField.Builder("url", stringType.getType()).build(),
                  new CompiledField.Builder("key", stringType.getType()).build()
                }));
    // The runtimeSec selection applies only when the video's concrete type is Episode, Movie or
    // Supplemental; __typename, selected beside it, is what tells the reader which type arrived.
    CompiledFragment viewableFragment =
        new CompiledFragment.Builder("Viewable", CollectionsKt.listOf(new String[] {"Episode", "Movie", "Supplemental"}))
            .selections(CollectionsKt.listOf(new CompiledField.Builder("runtimeSec", IntType.Companion.getType()).build()))
            .build();
    // __typename and videoId are the only non-null fields below the trailer.
    List videoSelections =
        CollectionsKt.listOf(
            new CompiledSelection[] {
              new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(),
              new CompiledField.Builder("videoId", new CompiledNotNullType(IntType2.Companion.getType())).build(),
              (CompiledField) stillImageSelections.get(0),
              viewableFragment
            });
    List trailerSelections =
        SingleFieldFactory.withSelections(
            new CompiledField.Builder("video", VideoInterfaceType.Companion.getType()), videoSelections);
    // gameId must be present; recommendedTrailer may be null, and everything nested in it with it.
    selections =
        CollectionsKt.listOf(
            new CompiledField[] {
              new CompiledField.Builder("gameId", new CompiledNotNullType(IntType2.Companion.getType())).build(),
              new CompiledField.Builder("recommendedTrailer", RecommendedTrailerType.Companion.getType())
                  .selections(trailerSelections)
                  .build()
            });
  }
}
