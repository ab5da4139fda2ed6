/*
 * Describes, as a compiled Apollo GraphQL selection set, what to read from an action object whose
 * concrete type is only known from the response. The non-null __typename field comes first, and
 * each of the six inline fragments lists exactly one possible type, so at most one fragment
 * matches a given object. Five of the fragments ask only for the non-null id. The
 * PinotNavigateToAppStoreAction fragment also asks for a nullable packageName.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.IdType;
import app.graphql.types.StringAdapter;

public abstract class ActionSelections {
   /**
    * The list is built once, when the class is initialized, and is shared by every user of the
    * constant. Example: an object whose __typename is PinotNavigateToAppStoreAction matches only
    * the fourth fragment, so id and packageName are read. packageName may come back null because
    * it lacks the CompiledNotNullType wrapper. An object whose __typename is none of the six
    * listed types matches no fragment and yields only __typename.
    */
   public static final List selections =
      CollectionsKt.listOf(new CompiledField.Builder(
         "__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(),
         new CompiledFragment.Builder(
            "PinotStartGameAction", CollectionsKt.listOf("PinotStartGameAction")).selections(
               CollectionsKt.listOf(new CompiledField.Builder(
                  "id", new CompiledNotNullType(IdType.Companion.getType())).build())).build(),
                  new CompiledFragment.Builder(
                     "PinotResumeGameAction", CollectionsKt.listOf("PinotResumeGameAction")).selections(
                        CollectionsKt.listOf(new CompiledField.Builder(
                           "id", new CompiledNotNullType(IdType.Companion.getType())).build())).build(),
                           new CompiledFragment.Builder(
                              "PinotNavigateToAchievementsAction", CollectionsKt.listOf("PinotNavigateToAchievementsAction")).selections(
                                 CollectionsKt.listOf(new CompiledField.Builder(
                                    "id", new CompiledNotNullType(IdType.Companion.getType())).build())).build(),
                                    new CompiledFragment.Builder(
                                       "PinotNavigateToAppStoreAction", CollectionsKt.listOf("PinotNavigateToAppStoreAction")).selections(
                                          CollectionsKt.listOf(new CompiledField.Builder(
                                             "id", new CompiledNotNullType(IdType.Companion.getType())).build(),
                                             new CompiledField.Builder(
                                                "packageName", StringAdapter.Companion.getType()).build())).build(),
                                                new CompiledFragment.Builder(
                                                   "PinotNavigateToNetflixAppAction", CollectionsKt.listOf("PinotNavigateToNetflixAppAction")).selections(
                                                      CollectionsKt.listOf(new CompiledField.Builder(
                                                         "id", new CompiledNotNullType(IdType.Companion.getType())).build())).build(),
                                                         new CompiledFragment.Builder(
                                                            "PinotNavigateToDisplayPageAction", CollectionsKt.listOf("PinotNavigateToDisplayPageAction")).selections(
                                                               CollectionsKt.listOf(new CompiledField.Builder(
                                                                  "id", new CompiledNotNullType(IdType.Companion.getType())).build())).build());
}
