/*
 * Builds compiled selections for a profile owner: its required ownerGuid and a profiles list. Each
 * profile item is read through a Profile fragment that reuses ProfileSelections, with __typename
 * alongside it.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.IdType;
import app.graphql.types.ProfileType;
import app.graphql.types.StringAdapter;
import app.graphql.types.StringType;

public abstract class ProfileOwnerSelections {
  public static final List selections;

  static {
    StringType stringType = StringAdapter.Companion;
    List profileSelections = CollectionsKt.listOf(new CompiledSelection[] {
      new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(),
      new CompiledFragment.Builder("Profile", CollectionsKt.listOf("Profile")).selections(ProfileSelections.selections).build()
    });
    // profiles is non-null at both levels, the list and every element, so neither an absent list
    // nor a null entry matches the declared type.
    selections = CollectionsKt.listOf(new CompiledField[] {
      new CompiledField.Builder("ownerGuid", new CompiledNotNullType(IdType.Companion.getType())).build(),
      new CompiledField.Builder("profiles", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ProfileType.Companion.getType())))).selections(profileSelections).build()
    });
  }
}
