package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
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
    // Key and url of the banner artwork image.
    List fields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("key", StringAdapter.INSTANCE.getType())).build(), (new CompiledField.Builder("url", StringAdapter.INSTANCE.getType())).build()});
    CompiledField.Builder artworkBuilder = new CompiledField.Builder("artwork", ArtworkType2.INSTANCE.getType());
    // The artwork argument comes from the imageParamsForBanner variable, which each operation
    // including this fragment must declare.
    List bannerSelections = ArgumentFieldFactory.withArgument(new CompiledArgument("params", new CompiledVariable("imageParamsForBanner"), false, 4, null), artworkBuilder, fields);
    // Reassigns fields to the outer selection. The artwork list was already captured in
    // bannerSelections, so this order must stay.
    fields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("__typename", CompiledGraphQL.b(StringAdapter.INSTANCE.getType()))).build(), (new CompiledField.Builder("id", CompiledGraphQL.b(IdType.INSTANCE.getType()))).build(), (new CompiledField.Builder("banner", BannerType.INSTANCE.getType()))
            .k(bannerSelections).build(), (new CompiledField.Builder("headline", StringAdapter.INSTANCE.getType())).build(), (new CompiledField.Builder("subHeadline", StringAdapter.INSTANCE.getType())).build()});
    bannerFields = fields;
  }
}
