/*
 * Selects a non-null id together with a nullable public identity, reading that identity's
 * __typename and the fullHandle of its nullable handle.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.*;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.HandleType;
import app.graphql.types.IdType;
import app.graphql.types.PublicIdentityType;
import app.graphql.types.StringAdapter;

public abstract class PublicIdentitySelections {
   /**
    * Here __typename is requested without any inline fragment, so handle is read whatever the
    * concrete identity type is. A null handle leaves fullHandle unread.
    */
   public static final List selections =
      CollectionsKt.listOf(new CompiledField.Builder(
         "id", new CompiledNotNullType(IdType.Companion.getType())).build(),
         new CompiledField.Builder(
            "publicIdentity", PublicIdentityType.Companion.getType()).selections(
               CollectionsKt.listOf(
                  new CompiledField.Builder(
                     "__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(),
                     new CompiledField.Builder(
                        "handle", HandleType.Companion.getType()).selections(
                           CollectionsKt.listOf(new CompiledField.Builder(
                              "fullHandle", StringAdapter.Companion.getType()).build())).build())).build());
}
