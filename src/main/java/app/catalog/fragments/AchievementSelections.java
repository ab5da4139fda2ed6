/*
 * Assembles the compiled selection set for an achievement: its required name id, an optional
 * definition and a required status. The definition and status sub-selections each pair a
 * __typename field with a fragment, and the fragment bodies come from
 * AchievementDefinitionSelections and AchievementStatusSelections. Reading those static lists here
 * makes the JVM initialize both classes before this block continues.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.AchievementDefinitionType;
import app.graphql.types.AchievementStatusType;
import app.graphql.types.IdType;
import app.graphql.types.StringAdapter;
import app.graphql.types.StringType;

public abstract class AchievementSelections {
  public static final List selections;

  static {
    StringType stringType = StringAdapter.Companion;
    // __typename is requested next to the fragment so the reader can tell whether the returned
    // object is one of the fragment's possible types.
    List definitionSelections =
        CollectionsKt.listOf(
            new CompiledSelection[] {
              new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(),
              new CompiledFragment.Builder(
                      "NGPAchievement_Definition",
                      CollectionsKt.listOf("NGPAchievement_Definition"))
                  .selections(AchievementDefinitionSelections.selections)
                  .build()
            });
    // The status fragment is named NGPAchievement_Status but lists both NGPAchievement_Unlocked
    // and NGPAchievement_Locked as possible types, so its fields are read for either concrete
    // status.
    List statusSelections =
        CollectionsKt.listOf(
            new CompiledSelection[] {
              new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(),
              new CompiledFragment.Builder("NGPAchievement_Status",
                      CollectionsKt.listOf("NGPAchievement_Unlocked", "NGPAchievement_Locked"))
                  .selections(AchievementStatusSelections.selections)
                  .build()
            });
    // definition may be null, while status is wrapped in CompiledNotNullType and must be present.
    selections =
        CollectionsKt.listOf(
            new CompiledField[] {
              new CompiledField.Builder("name", new CompiledNotNullType(IdType.Companion.getType())).build(),
              new CompiledField.Builder("definition", AchievementDefinitionType.Companion.getType())
                  .selections(definitionSelections)
                  .build(),
              new CompiledField.Builder("status", new CompiledNotNullType(AchievementStatusType.Companion.getType()))
                  .selections(statusSelections)
                  .build()
            });
  }
}
