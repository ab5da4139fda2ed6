/*
 * Builds, once at class load, the Apollo compiled selection set for an achievement definition,
 * which is seven scalar fields read from the response. The list is exposed through the static
 * selections field, and AchievementSelections uses it as the body of its NGPAchievement_Definition
 * fragment. Nothing changes the list after the static initializer has run.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.*;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.AchievementArtworkType;
import app.graphql.types.AchievementIconType;
import app.graphql.types.DateTimeType;
import app.graphql.types.DateTimeWrapperType;
import app.graphql.types.IntType;
import app.graphql.types.IntType2;
import app.graphql.types.StringAdapter;
import app.graphql.types.StringType;

public abstract class AchievementDefinitionSelections {
  public static final List selections;

  static {
    StringType stringType = StringAdapter.Companion;
    AchievementIconType iconType = AchievementArtworkType.Companion;
    DateTimeWrapperType dateTimeType = DateTimeType.Companion;
    IntType intType = IntType2.Companion;
    // Title and both descriptions are wrapped in CompiledNotNullType, so a null for any of them
    // does not match the declared shape. The icon URLs, createdAt and lockedSortOrder stay
    // nullable.
    selections =
        CollectionsKt.listOf(
            new CompiledField[] {
              new CompiledField.Builder("title", new CompiledNotNullType(stringType.getType())).build(),
              new CompiledField.Builder("lockedDescription", new CompiledNotNullType(stringType.getType())).build(),
              new CompiledField.Builder("lockedIconUrl", iconType.getType()).build(),
              new CompiledField.Builder("unlockedDescription", new CompiledNotNullType(stringType.getType())).build(),
              new CompiledField.Builder("unlockedIconUrl", iconType.getType()).build(),
              new CompiledField.Builder("createdAt", dateTimeType.getType()).build(),
              new CompiledField.Builder("lockedSortOrder", intType.getType()).build()
            });
  }
}
