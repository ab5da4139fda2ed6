/*
 * Compiles the selection for ngpAchievements, a non-null list of non-null items that takes no
 * arguments. Each item is selected for __typename, plus the shared AchievementSelections fields
 * when its type is NGPAchievement. SingleFieldFactory.withSelections combines the field builder
 * with these child selections.
 */
package app.ngp.queries;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.catalog.fragments.AchievementSelections;
import app.catalog.fragments.SingleFieldFactory;
import app.graphql.types.Edge;
import app.graphql.types.StringAdapter;

public abstract class NgpAchievementsQuery {
    public static final List<CompiledSelection> selections;

    static {
        List achievementSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledFragment.Builder("NGPAchievement", CollectionsKt.listOf("NGPAchievement")).selections(AchievementSelections.selections).build()});
        CompiledField.Builder builder = new CompiledField.Builder("ngpAchievements", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Edge.Companion.getType()))));
        selections = SingleFieldFactory.withSelections(builder, achievementSelections);
    }
}
