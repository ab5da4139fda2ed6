/*
 * Selects a nullable presence object with its status, its activeAt time, and the app in use, down
 * to that app's game id and title.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.*;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.AppStatus;
import app.graphql.types.AppType;
import app.graphql.types.DateTimeType;
import app.graphql.types.GameType;
import app.graphql.types.IntType2;
import app.graphql.types.PresenceType;
import app.graphql.types.StringAdapter;

public abstract class PresenceSelections {
   /**
    * SingleFieldFactory wraps presence, and game inside app, as one-element lists, so this whole
    * list holds only the presence field. Under GraphQL null rules, a null gameId, which is
    * declared non-null, makes the enclosing nullable game null rather than failing the whole
    * presence.
    */
   public static final List selections =
      SingleFieldFactory.withSelections(
         new CompiledField.Builder("presence", PresenceType.Companion.getType()),
            CollectionsKt.listOf(new CompiledField.Builder(
               "status", AppStatus.Companion.getType()).build(),
               new CompiledField.Builder(
                  "app", AppType.Companion.getType()).selections(
                     SingleFieldFactory.withSelections(
                        new CompiledField.Builder("game", GameType.Companion.getType()),
                           CollectionsKt.listOf(new CompiledField.Builder(
                              "gameId", new CompiledNotNullType(IntType2.Companion.getType())).build(),
                              new CompiledField.Builder(
                                 "title", StringAdapter.Companion.getType()).build()))).build(),
                                 new CompiledField.Builder(
                                    "activeAt", DateTimeType.Companion.getType()).build()));
}
