/*
 * Builds the selection for submitGameModerationRequest under the alias reportPlayer, passing the
 * input variable as its request argument. The result always asks for __typename. It asks for the
 * nullable isSuccess flag only when the returned object is a GameModerationResponse.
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
import app.graphql.types.BooleanType2;
import app.graphql.types.ReportPlayerResultType;
import app.graphql.types.StringAdapter;

public abstract class GameModerationQuery {
    public static final List<CompiledSelection> selections;

    static {
        List successFields = CollectionsKt.listOf(new CompiledField.Builder("isSuccess", BooleanType2.Companion.getType()).build());
        // __typename is selected next to the fragment so the response can be matched against the
        // GameModerationResponse type condition.
        List responseSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledFragment.Builder("GameModerationResponse", CollectionsKt.listOf("GameModerationResponse")).selections(successFields).build()});
        // Because of the alias, the result appears in the response data under reportPlayer rather
        // than under the schema field name.
        CompiledField.Builder builder = new CompiledField.Builder("submitGameModerationRequest", new CompiledNotNullType(ReportPlayerResultType.Companion.getType())).alias("reportPlayer");
        selections = ArgumentFieldFactory.withArgument(new CompiledArgument("request", new CompiledVariable("input"), false), builder, responseSelections);
    }
}
