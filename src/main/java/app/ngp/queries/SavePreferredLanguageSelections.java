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
import app.graphql.types.ResetSuccess;
import app.graphql.types.StringAdapter;
import app.graphql.types.StringType;

/**
 * Selection tree for ngpPlayer_savePreferredLanguage, which takes the preferredLanguage variable.
 */
public abstract class SavePreferredLanguageSelections {
    public static final List selections;

    static {
        StringType stringType = StringAdapter.INSTANCE;
        // On success the saved value comes back as preferredLanguageForGame, the same field
        // ResetPreferredLanguageSelections reads.
        List preferredLanguageFields = CollectionsKt.listOf(new CompiledField.Builder("preferredLanguageForGame", CompiledGraphQL.b(stringType.a())).c());
        List invalidLanguageFields = CollectionsKt.listOf(new CompiledField.Builder("description", stringType.a()).c());
        List saveErrorFields = CollectionsKt.listOf(new CompiledField.Builder("description", stringType.a()).c());
        // Both error types carry only description, so an invalid language and a general save error
        // differ only by __typename.
        List saveSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", CompiledGraphQL.b(stringType.a())).c(), new CompiledFragment.Builder("NGPPlayer_SavePreferredLanguageSuccess", CollectionsKt.listOf("NGPPlayer_SavePreferredLanguageSuccess")).g(preferredLanguageFields).a(), new CompiledFragment.Builder("NGPPlayer_PreferredLanguageInvalidError", CollectionsKt.listOf("NGPPlayer_PreferredLanguageInvalidError")).g(invalidLanguageFields).a(), new CompiledFragment.Builder("NGPPlayer_SavePreferredLanguageError", CollectionsKt.listOf("NGPPlayer_SavePreferredLanguageError")).g(saveErrorFields).a()});
        CompiledField.Builder builder = new CompiledField.Builder("ngpPlayer_savePreferredLanguage", ResetSuccess.INSTANCE.a());
        CompiledVariable compiledVariable = new CompiledVariable("preferredLanguage");
        selections = ArgumentFieldFactory.withArgument(new CompiledArgument("preferredLanguage", compiledVariable, false, 4, null), builder, saveSelections);
    }
}
