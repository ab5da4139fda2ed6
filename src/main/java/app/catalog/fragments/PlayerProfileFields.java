/*
 * Composes at class load the compiled selection for a player profile: a required id, a public
 * identity reduced to its handle's fullHandle string, and a profile icon. Small leaf lists are
 * built bottom-up and passed into their parent fields, so each must exist before the field that
 * nests it. The icon field carries a fixed size argument and branches on its runtime type. It
 * reads a url for an available icon or a message for the unavailable-icon error.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;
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

public abstract class PlayerProfileFields {
  public static final List<CompiledSelection> profileFields;

  static {
    List handleSelections = CollectionsKt.listOf((new CompiledField.Builder("fullHandle", StringAdapter.Companion.getType())).build());
    // SingleFieldFactory receives the handle field builder and its fullHandle selection; its
    // result is used as the selections of publicIdentity.
    List publicIdentitySelections = SingleFieldFactory.withSelections((new CompiledField.Builder("handle", HandleType.Companion.getType())), handleSelections);
    List iconSelections = CollectionsKt.listOf((new CompiledField.Builder("url", new CompiledNotNullType(AchievementArtworkType.Companion.getType()))).build());
    List errorSelections = CollectionsKt.listOf((new CompiledField.Builder("message", new CompiledNotNullType(StringAdapter.Companion.getType()))).build());
    // The __typename field lets the response parser pick which of the two fragments applies. Each
    // fragment lists exactly its own type condition as its possible type.
    List profileIconSelections = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType()))).build(), (new CompiledFragment.Builder("NGPPlayer_ProfileIcon", CollectionsKt.listOf("NGPPlayer_ProfileIcon"))).selections(iconSelections).build(), (new CompiledFragment.Builder("NGPPlayer_ProfileIconUnavailableError", CollectionsKt.listOf("NGPPlayer_ProfileIconUnavailableError"))).selections(errorSelections).build()});
    List fields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getType()))).build(), (new CompiledField.Builder("publicIdentity", PublicIdentityType.Companion.getType()))
            .selections(publicIdentitySelections).build(), (new CompiledField.Builder("profileIcon", ProfileIconType.Companion.getType()))
            .arguments(CollectionsKt.listOf(new CompiledArgument("input", MapsKt.mapOf(TuplesKt.to("size", "SQUARE_320")), false)))
            .selections(profileIconSelections).build()});
    profileFields = fields;
  }
}
