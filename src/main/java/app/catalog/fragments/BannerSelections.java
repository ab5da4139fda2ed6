/*
 * Describes the fields read for a banner: a non-null id, a nullable headline and subHeadline, a
 * list of orientation entries, and a banner image. The orientationMetadata list and its elements
 * may be null, but each entry that is present carries a non-null orientation and a non-null
 * showGradient flag. The banner image url comes from an artwork field with a fixed params
 * argument. That field is built through ArgumentFieldFactory, so banner's sub-selection is just
 * that one field.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.*;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.graphql.types.ArtworkType2;
import app.graphql.types.BannerType;
import app.graphql.types.BooleanType2;
import app.graphql.types.IdType;
import app.graphql.types.Orientation;
import app.graphql.types.OrientationMetadataType;
import app.graphql.types.StringAdapter;

public abstract class BannerSelections {
   /**
    * Unlike ArtworkSelections, the params argument here is a literal nested map rather than a
    * CompiledVariable, so every operation using this list sends the same values. Those values are
    * artworkType, a features object with forceGenreBranding and tone set, and a dimension object
    * whose height is 96. Changing the image therefore means editing these constants, not passing a
    * variable. SectionSelections reuses this list for its PinotMultiHeadlineSectionTreatment
    * fragment.
    */
   public static final List selections =
      CollectionsKt.listOf(new CompiledField.Builder(
         "id", new CompiledNotNullType(IdType.Companion.getType())).build(),
         new CompiledField.Builder(
            "headline", StringAdapter.Companion.getType()).build(),
            new CompiledField.Builder(
               "subHeadline", StringAdapter.Companion.getType()).build(),
               new CompiledField.Builder(
                  "orientationMetadata", new CompiledListType(OrientationMetadataType.Companion.getType())).selections(
                     CollectionsKt.listOf(new CompiledField.Builder(
                        "orientation", new CompiledNotNullType(Orientation.Companion.getType())).build(),
                        new CompiledField.Builder(
                           "showGradient", new CompiledNotNullType(BooleanType2.Companion.getType())).build())).build(),
                           new CompiledField.Builder(
                              "banner", BannerType.Companion.getType()).selections(
                                 ArgumentFieldFactory.withArgument(
                                    new CompiledArgument(
                                       "params",
                                       MapsKt.mapOf(
                                          TuplesKt.to(
                                             "artworkType",
                                             "NETFLIX_ORIGINAL_CROPPED"),
                                          TuplesKt.to(
                                             "features",
                                             MapsKt.mapOf(
                                                TuplesKt.to(
                                                   "forceGenreBranding", "N_GAMES"),
                                                TuplesKt.to(
                                                   "tone", "LIGHT"))), TuplesKt.to(
                                                   "dimension",
                                                   MapsKt.mapOf(
                                                      TuplesKt.to("height", 96)))),
                                                      false),
                                                      new CompiledField.Builder("artwork", ArtworkType2.Companion.getType()),
                                                      CollectionsKt.listOf(new CompiledField.Builder(
                                                         "url", StringAdapter.Companion.getType()).build()))).build());
}
