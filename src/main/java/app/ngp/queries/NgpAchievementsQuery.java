package app.ngp.queries;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.catalog.fragments.AchievementSelections;
import app.catalog.fragments.SingleFieldFactory;
import app.graphql.types.Edge;
import app.graphql.types.StringAdapter;

public abstract class NgpAchievementsQuery {
    public static final List selections;

    static {
        List achievementSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", CompiledGraphQL.b(StringAdapter.Companion.getType())).build(), new CompiledFragment.Builder("NGPAchievement", CollectionsKt.listOf("NGPAchievement")).g(AchievementSelections.selections).build()});
        CompiledField.Builder builder = new CompiledField.Builder("ngpAchievements", CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(Edge.Companion.getType()))));
        selections = SingleFieldFactory.withSelections(builder, achievementSelections);
    }
}
