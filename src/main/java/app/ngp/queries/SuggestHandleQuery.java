package app.ngp.queries;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.catalog.fragments.ArgumentFieldFactory;
import app.graphql.types.IntType2;
import app.graphql.types.StringType;
import app.graphql.types.SuggestHandlePayloadType;

/**
 * Selections for a handle suggestion. The payload resolves to a suggestion or to one of two error
 * types.
 */
public abstract class SuggestHandleQuery {
    public static final List<CompiledSelection> selections;

    // Selection set of ngpPlayer_suggestHandle with its suggestion and error results.
    static {
        List suggestedHandleFields = CollectionsKt.listOf(new CompiledField[] {new CompiledField.Builder("handle", CompiledGraphQL.b(StringType.INSTANCE.type())).c(), new CompiledField.Builder("nextAvailableAfterMillis", CompiledGraphQL.b(IntType2.INSTANCE.type())).c()});
        // Both error fragments select only message, so __typename is the only way to tell them
        // apart.
        List poolExhaustedFields = CollectionsKt.listOf(new CompiledField.Builder("message", CompiledGraphQL.b(StringType.INSTANCE.type())).c());
        List throttledFields = CollectionsKt.listOf(new CompiledField.Builder("message", CompiledGraphQL.b(StringType.INSTANCE.type())).c());
        // "NGPPlayer_SuggestHandleThottledError" must match the schema type name letter for
        // letter, or throttled results never match this fragment.
        List resultSelections = CollectionsKt.listOf(new CompiledSelection[] {new CompiledField.Builder("__typename", CompiledGraphQL.b(StringType.INSTANCE.type())).c(), new CompiledFragment.Builder("NGPPlayer_SuggestedHandle", CollectionsKt.listOf("NGPPlayer_SuggestedHandle")).g(suggestedHandleFields).a(), new CompiledFragment.Builder("NGPPlayer_HandleSuggestionsPoolExhaustedError", CollectionsKt.listOf("NGPPlayer_HandleSuggestionsPoolExhaustedError")).g(poolExhaustedFields).a(), new CompiledFragment.Builder("NGPPlayer_SuggestHandleThottledError", CollectionsKt.listOf("NGPPlayer_SuggestHandleThottledError")).g(throttledFields).a()});
        CompiledField.Builder builder = new CompiledField.Builder("ngpPlayer_suggestHandle", CompiledGraphQL.b(SuggestHandlePayloadType.INSTANCE.type()));
        // The single "prefetch" argument is bound to the variable of the same name.
        selections = ArgumentFieldFactory.withArgument(new CompiledArgument("prefetch", new CompiledVariable("prefetch"), false, 4, null), builder, resultSelections);
    }
}
