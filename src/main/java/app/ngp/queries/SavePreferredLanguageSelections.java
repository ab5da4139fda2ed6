/*
 * Builds the compiled selection for the ngpPlayer_savePreferredLanguage field, which takes the
 * language from a preferredLanguage variable. The result is routed by __typename to one of three
 * fragments. The success fragment returns the non-null preferredLanguageForGame. Two error types,
 * invalid language and save failure, each return a nullable description. Leaf lists are built
 * before the list that embeds them, and the tree is stored once in selections.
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
import app.graphql.types.ResetSuccess;
import app.graphql.types.StringAdapter;
import app.graphql.types.StringType;

public abstract class SavePreferredLanguageSelections {
    public static final List<CompiledSelection> selections;

    static {
        StringType stringType = StringAdapter.Companion;
        // The success case returns the saved language, the same field the reset selection reads
        // back.
        List preferredLanguageFields = CollectionsKt.listOf(new CompiledField.Builder("preferredLanguageForGame", new CompiledNotNullType(stringType.getType())).build());
        // The two error lists have identical contents but are built separately, one per fragment.
        List invalidLanguageFields = CollectionsKt.listOf(new CompiledField.Builder("description", stringType.getType()).build());
        List saveErrorFields = CollectionsKt.listOf(new CompiledField.Builder("description", stringType.getType()).build());
        // Three fragments share one outer __typename, which picks the matching outcome.
        List saveSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(), new CompiledFragment.Builder("NGPPlayer_SavePreferredLanguageSuccess", CollectionsKt.listOf("NGPPlayer_SavePreferredLanguageSuccess")).selections(preferredLanguageFields).build(), new CompiledFragment.Builder("NGPPlayer_PreferredLanguageInvalidError", CollectionsKt.listOf("NGPPlayer_PreferredLanguageInvalidError")).selections(invalidLanguageFields).build(), new CompiledFragment.Builder("NGPPlayer_SavePreferredLanguageError", CollectionsKt.listOf("NGPPlayer_SavePreferredLanguageError")).selections(saveErrorFields).build()});
        // The result type comes from ResetSuccess.Companion and is not wrapped in
        // CompiledNotNullType.
        CompiledField.Builder builder = new CompiledField.Builder("ngpPlayer_savePreferredLanguage", ResetSuccess.Companion.getType());
        CompiledVariable compiledVariable = new CompiledVariable("preferredLanguage");
        // The argument and the variable share the name preferredLanguage, so the operation must
        // declare a variable with exactly that name.
        selections = ArgumentFieldFactory.withArgument(new CompiledArgument("preferredLanguage", compiledVariable, false), builder, saveSelections);
    }
}
