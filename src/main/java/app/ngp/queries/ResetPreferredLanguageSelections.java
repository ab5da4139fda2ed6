package app.ngp.queries;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.catalog.fragments.SingleFieldFactory;
import app.graphql.types.ResetPreferredLanguageResultType;
import app.graphql.types.StringAdapter;
import app.graphql.types.StringType;

/**
 * Selection tree for ngpPlayer_resetPreferredLanguage, which takes no arguments.
 */
public abstract class ResetPreferredLanguageSelections {
    public static final List selections;

    static {
        StringType stringType = StringAdapter.INSTANCE;
        List preferredLanguageFields = CollectionsKt.listOf(new CompiledField.Builder("preferredLanguageForGame", CompiledGraphQL.b(stringType.a())).c());
        List descriptionFields = CollectionsKt.listOf(new CompiledField.Builder("description", stringType.a()).c());
        // Success yields preferredLanguageForGame and the error yields description. __typename
        // shows which of the two the response holds.
        List resetSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", CompiledGraphQL.b(stringType.a())).c(), new CompiledFragment.Builder("NGPPlayer_ResetPreferredLanguageSuccess", CollectionsKt.listOf("NGPPlayer_ResetPreferredLanguageSuccess")).g(preferredLanguageFields).a(), new CompiledFragment.Builder("NGPPlayer_ResetPreferredLanguageError", CollectionsKt.listOf("NGPPlayer_ResetPreferredLanguageError")).g(descriptionFields).a()});
        selections = SingleFieldFactory.withSelections(new CompiledField.Builder("ngpPlayer_resetPreferredLanguage", ResetPreferredLanguageResultType.INSTANCE.a()), resetSelections);
    }
}
