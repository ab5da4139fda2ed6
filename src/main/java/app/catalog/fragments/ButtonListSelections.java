/*
 * Selects a button list: a nullable displayString, the impressionToken inside loggingData, and a
 * nullable list of buttons, each read according to its concrete type.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.ButtonType;
import app.graphql.types.LoggingDataType;
import app.graphql.types.StringAdapter;

public abstract class ButtonListSelections {
   /**
    * Each button's __typename decides whether the PinotButton fragment applies. The fragment
    * matches any of the seven listed concrete button types and then reads HawkinsButtonSelections;
    * a button of any other type yields only __typename. For a new button type's fields to be read,
    * its name has to be added to this list.
    */
   public static final List selections =
      CollectionsKt.listOf(
         new CompiledField.Builder("displayString", StringAdapter.Companion.getType()).build(),
            new CompiledField.Builder(
            "loggingData", LoggingDataType.Companion.getType()).selections(
               CollectionsKt.listOf(new CompiledField.Builder(
                  "impressionToken", StringAdapter.Companion.getType()).build())).build(),
                  new CompiledField.Builder(
                     "buttons", new CompiledListType(ButtonType.Companion.getType())).selections(
                        CollectionsKt.listOf(new CompiledField.Builder(
                           "__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(),
                           new CompiledFragment.Builder(
                              "PinotButton", CollectionsKt.listOf(
                                 "PinotPlaybackButton",
                                 "PinotAddToListButton",
                                 "PinotPrePostPlayDefaultButton",
                                 "PinotPrePostPlayCountdownButton",
                                 "PinotPrePostPlayCountdownWithProgressBarButton",
                                 "PinotTextWithChevronButton",
                                 "PinotHawkinsButton")).selections(
                                    HawkinsButtonSelections.selections).build())).build());
}
