package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.graphql.types.AchievementArtworkType;
import app.graphql.types.HandleType;
import app.graphql.types.IdType;
import app.graphql.types.ProfileIconType;
import app.graphql.types.PublicIdentityType;
import app.graphql.types.StringAdapter;

/**
 * Profile selection: id, the public handle and the profile icon.
 */
public abstract class PlayerProfileFields {
  public static final List<CompiledSelection> profileFields;

  static {
    List handleSelections = CollectionsKt.listOf((new CompiledField.Builder("fullHandle", StringAdapter.INSTANCE.getType())).build());
    // Built before the profile list below, which nests it under publicIdentity.
    List publicIdentitySelections = SingleFieldFactory.withSelections((new CompiledField.Builder("handle", HandleType.INSTANCE.getType())), handleSelections);
    List iconSelections = CollectionsKt.listOf((new CompiledField.Builder("url", CompiledGraphQL.b(AchievementArtworkType.INSTANCE.getType()))).build());
    List errorSelections = CollectionsKt.listOf((new CompiledField.Builder("message", CompiledGraphQL.b(StringAdapter.INSTANCE.getType()))).build());
    // profileIcon can resolve to two types. An icon yields url and an unavailable error yields
    // message; __typename tells which branch was filled.
    List profileIconSelections = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", CompiledGraphQL.b(StringAdapter.INSTANCE.getType()))).build(), (new CompiledFragment.Builder("NGPPlayer_ProfileIcon", CollectionsKt.listOf("NGPPlayer_ProfileIcon"))).g(iconSelections).build(), (new CompiledFragment.Builder("NGPPlayer_ProfileIconUnavailableError", CollectionsKt.listOf("NGPPlayer_ProfileIconUnavailableError"))).g(errorSelections).build()});
    // The icon size is a literal argument, not a variable, so every operation using this fragment
    // requests SQUARE_320. A different size means editing it here.
    List fields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", CompiledGraphQL.b(IdType.INSTANCE.getType()))).build(), (new CompiledField.Builder("publicIdentity", PublicIdentityType.INSTANCE.getType()))
            .k(publicIdentitySelections).build(), (new CompiledField.Builder("profileIcon", ProfileIconType.INSTANCE.getType()))
            .b(CollectionsKt.listOf(new CompiledArgument("input", MapsKt.mapOf(TuplesKt.to("size", "SQUARE_320")), false, 4, null)))
            .k(profileIconSelections).build()});
    profileFields = fields;
  }
}
