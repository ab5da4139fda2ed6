/*
 * Builds the compiled selection for the ngpStat_aggregatedStatValue field. The stat is chosen by a
 * variable, and the result's fields come from the shared StatValueSelections.selections list.
 */
package app.ngp.queries;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.catalog.fragments.ArgumentFieldFactory;
import app.catalog.fragments.StatValueSelections;
import app.graphql.types.StringAdapter;
import app.graphql.types.UnionTypeLinkTwo;

public abstract class AggregatedStatSelections {
    public static final List<CompiledSelection> selections;

    static {
        // A single fragment with type condition NGPStat_StatValueOutcome lists three possible
        // concrete types. The shared StatValueSelections fields therefore apply whether the result
        // is the success type or either error, and __typename tells them apart.
        List statSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledFragment.Builder("NGPStat_StatValueOutcome", CollectionsKt.listOf(new String[]{"NGPStat_StatValueSuccess", "NGPStat_UnknownStatDefinitionError", "NGPStat_StatValueNotFoundError"})).selections(StatValueSelections.selections).build()});
        CompiledField.Builder builder = new CompiledField.Builder("ngpStat_aggregatedStatValue", UnionTypeLinkTwo.Companion.getType());
        // The argument and the variable have different names. The server argument is
        // statDefinitionName, but callers must supply a variable called aggregatedStatName.
        selections = ArgumentFieldFactory.withArgument(new CompiledArgument("statDefinitionName", new CompiledVariable("aggregatedStatName"), false), builder, statSelections);
    }
}
