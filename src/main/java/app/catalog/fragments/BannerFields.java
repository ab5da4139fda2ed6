/*
 * Assembles at class load the compiled selection for a banner object: a non-null type name and id,
 * an optional headline and subheadline, and a nested banner field whose artwork is requested with
 * image parameters. The key and url subselection is built first. ArgumentFieldFactory combines it
 * with the artwork builder and a params argument, and its result becomes the banner field's
 * selections.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.ArtworkType2;
import app.graphql.types.BannerType;
import app.graphql.types.IdType;
import app.graphql.types.StringAdapter;

public abstract class BannerFields {
  public static final List<CompiledSelection> bannerFields;

  static {
    List fields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("key", StringAdapter.Companion.getType())).build(), (new CompiledField.Builder("url", StringAdapter.Companion.getType())).build()});
    CompiledField.Builder artworkBuilder = new CompiledField.Builder("artwork", ArtworkType2.Companion.getType());
    // The argument value is a variable reference, so any operation using this selection must
    // declare imageParamsForBanner. The final false marks the argument as not part of the field's
    // cache key.
    List bannerSelections = ArgumentFieldFactory.withArgument(new CompiledArgument("params", new CompiledVariable("imageParamsForBanner"), false), artworkBuilder, fields);
    // Reuses the fields local. The key and url list was already consumed on the line above, so
    // overwriting it here loses nothing.
    fields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType()))).build(), (new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getType()))).build(), (new CompiledField.Builder("banner", BannerType.Companion.getType()))
            .selections(bannerSelections).build(), (new CompiledField.Builder("headline", StringAdapter.Companion.getType())).build(), (new CompiledField.Builder("subHeadline", StringAdapter.Companion.getType())).build()});
    bannerFields = fields;
  }
}
