/*
 * Builds Apollo's compiled selection tree for a game's id, promo video and two hero images, once,
 * when the class initialises. The promo video nests a single video field holding __typename and
 * videoId. Each hero image takes a params argument from its own query variable and selects url and
 * key.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.ArtworkType2;
import app.graphql.types.IntType2;
import app.graphql.types.PromoVideoType;
import app.graphql.types.StringAdapter;
import app.graphql.types.StringType;
import app.graphql.types.VideoInterfaceType;

/**
 * The Game's promo video and hero images, as GameArtworkAdapter reads them. Only gameId is
 * non-null. The hero images take the billboard background image params.
 */
public abstract class GameTitleSelections {
  /**
   * A raw list, assigned once by the static block below.
   */
  public static final List selections;

  static {
    StringType stringType = StringAdapter.Companion;
    CompiledField gameIdField = new CompiledField.Builder("gameId", new CompiledNotNullType(IntType2.Companion.getType())).build();
    List videoSelections =
        CollectionsKt.listOf(
            new CompiledField[] {
              new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(),
              new CompiledField.Builder("videoId", new CompiledNotNullType(IntType2.Companion.getType())).build()
            });
    List promoVideoSelections =
        SingleFieldFactory.withSelections(
            new CompiledField.Builder("video", VideoInterfaceType.Companion.getType()), videoSelections);
    // promoVideo may be null; when it is present, its video's __typename and videoId may not be.
    CompiledField promoVideoField =
        new CompiledField.Builder("promoVideo", PromoVideoType.Companion.getType()).selections(promoVideoSelections).build();
    // Only the first element of the returned list is used, cast to CompiledField; its argument
    // reads imageParamsForGamesBillboardBackground.
    List heroImageSelections =
        ArgumentFieldFactory.withArgument(
            new CompiledArgument("params", new CompiledVariable("imageParamsForGamesBillboardBackground"), false),
            new CompiledField.Builder("heroImageAsset", ArtworkType2.Companion.getType()),
            CollectionsKt.listOf(
                new CompiledField[] {
                  new CompiledField.Builder("url", stringType.getType()).build(),
                  new CompiledField.Builder("key", stringType.getType()).build()
                }));
    // The landscape image reads a separate variable,
    // imageParamsForLandscapeGamesBillboardBackground, so an operation using these selections must
    // declare both variables.
    List landscapeHeroImageSelections =
        ArgumentFieldFactory.withArgument(
            new CompiledArgument("params", new CompiledVariable("imageParamsForLandscapeGamesBillboardBackground"), false),
            new CompiledField.Builder("landscapeHeroImageAsset", ArtworkType2.Companion.getType()),
            CollectionsKt.listOf(
                new CompiledField[] {
                  new CompiledField.Builder("url", stringType.getType()).build(),
                  new CompiledField.Builder("key", stringType.getType()).build()
                }));
    // The list order is gameId, promoVideo, heroImageAsset, landscapeHeroImageAsset.
    selections =
        CollectionsKt.listOf(
            new CompiledField[] {
              gameIdField,
              promoVideoField,
              (CompiledField) heroImageSelections.get(0),
              (CompiledField) landscapeHeroImageSelections.get(0)
            });
  }
}
