/*
 * Describes the compiled selections for an achievement status, which resolves to one of two
 * concrete types. A __typename field is followed by one fragment per type. An unlocked status
 * carries its timestamps and a locked status carries a hidden flag. Only the fragment whose
 * possible type matches __typename contributes fields.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.BooleanType2;
import app.graphql.types.DateTimeType;
import app.graphql.types.DateTimeWrapperType;
import app.graphql.types.StringAdapter;

public abstract class AchievementStatusSelections {
  public static final List selections;

  static {
    DateTimeWrapperType dateTimeType = DateTimeType.Companion;
    // unlockedAt is non-null, while markedReadAt may be null.
    List unlockedSelections =
        CollectionsKt.listOf(
            new CompiledField[] {
              new CompiledField.Builder("unlockedAt", new CompiledNotNullType(dateTimeType.getType())).build(),
              new CompiledField.Builder("markedReadAt", dateTimeType.getType()).build()
            });
    // isHidden, a non-null Boolean, is the only field a locked status exposes.
    List lockedSelections = CollectionsKt.listOf(new CompiledField.Builder("isHidden", new CompiledNotNullType(BooleanType2.Companion.getType())).build());
    selections =
        CollectionsKt.listOf(
            new CompiledSelection[] {
              new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(),
              new CompiledFragment.Builder("NGPAchievement_Unlocked",
                      CollectionsKt.listOf("NGPAchievement_Unlocked"))
                  .selections(unlockedSelections)
                  .build(),
              new CompiledFragment.Builder("NGPAchievement_Locked", CollectionsKt.listOf("NGPAchievement_Locked"))
                  .selections(lockedSelections)
                  .build()
            });
  }
}
