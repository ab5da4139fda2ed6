/*
 * Builds the selection tree for ngpPlayer_suggestHandle, whose non-null result is one of three
 * types told apart by __typename. The result is either a suggested handle or one of two error
 * types that each carry a message. Each type's field list is built first and wrapped in a fragment
 * keyed by the exact type name. The fragments then go under the root field together with its
 * prefetch argument.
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
import app.graphql.types.IntType2;
import app.graphql.types.StringType;
import app.graphql.types.SuggestHandlePayloadType;

public abstract class SuggestHandleQuery {
    public static final List<CompiledSelection> selections;

    // Selection set of ngpPlayer_suggestHandle with its suggestion and error results.
    static {
        // Both suggestion fields are non-null: the handle string and nextAvailableAfterMillis,
        // typed with IntType2.
        List suggestedHandleFields = CollectionsKt.listOf(new CompiledField[] {new CompiledField.Builder("handle", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("nextAvailableAfterMillis", new CompiledNotNullType(IntType2.Companion.getType())).build()});
        List poolExhaustedFields = CollectionsKt.listOf(new CompiledField.Builder("message", new CompiledNotNullType(StringType.Companion.getType())).build());
        // The two error types select an identical message field but get separate lists, so each
        // fragment owns its own selection.
        List throttledFields = CollectionsKt.listOf(new CompiledField.Builder("message", new CompiledNotNullType(StringType.Companion.getType())).build());
        // Each fragment repeats its type name as both the condition and the possible-types list,
        // so it applies only when __typename equals that name exactly.
        List resultSelections = CollectionsKt.listOf(new CompiledSelection[] {new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("NGPPlayer_SuggestedHandle", CollectionsKt.listOf("NGPPlayer_SuggestedHandle")).selections(suggestedHandleFields).build(), new CompiledFragment.Builder("NGPPlayer_HandleSuggestionsPoolExhaustedError", CollectionsKt.listOf("NGPPlayer_HandleSuggestionsPoolExhaustedError")).selections(poolExhaustedFields).build(), new CompiledFragment.Builder("NGPPlayer_SuggestHandleThottledError", CollectionsKt.listOf("NGPPlayer_SuggestHandleThottledError")).selections(throttledFields).build()});
        CompiledField.Builder builder = new CompiledField.Builder("ngpPlayer_suggestHandle", new CompiledNotNullType(SuggestHandlePayloadType.Companion.getType()));
        // prefetch is bound to the variable of the same name; the root payload is wrapped in
        // CompiledNotNullType, so a result is always expected.
        selections = ArgumentFieldFactory.withArgument(new CompiledArgument("prefetch", new CompiledVariable("prefetch"), false), builder, resultSelections);
    }
}
