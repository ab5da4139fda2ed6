/*
 * Builds the compiled selection for the argument-free ngpPlayer_resetPreferredLanguage field. Its
 * result is routed by __typename either to a success fragment that returns the non-null
 * preferredLanguageForGame, or to an error fragment with a nullable description. The field builder
 * and the tree are handed to SingleFieldFactory.withSelections.
 */
package app.ngp.queries;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.catalog.fragments.SingleFieldFactory;
import app.graphql.types.ResetPreferredLanguageResultType;
import app.graphql.types.StringAdapter;
import app.graphql.types.StringType;

public abstract class ResetPreferredLanguageSelections {
    public static final List selections;

    static {
        StringType stringType = StringAdapter.Companion;
        // On success the server reports the language now in effect for the game, declared
        // non-null.
        List preferredLanguageFields = CollectionsKt.listOf(new CompiledField.Builder("preferredLanguageForGame", new CompiledNotNullType(stringType.getType())).build());
        // The error's description is not wrapped in CompiledNotNullType, so it may be absent.
        List descriptionFields = CollectionsKt.listOf(new CompiledField.Builder("description", stringType.getType()).build());
        // __typename comes first and is non-null so the parser can choose between the two
        // fragments.
        List resetSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(), new CompiledFragment.Builder("NGPPlayer_ResetPreferredLanguageSuccess", CollectionsKt.listOf("NGPPlayer_ResetPreferredLanguageSuccess")).selections(preferredLanguageFields).build(), new CompiledFragment.Builder("NGPPlayer_ResetPreferredLanguageError", CollectionsKt.listOf("NGPPlayer_ResetPreferredLanguageError")).selections(descriptionFields).build()});
        // The result type is not wrapped in CompiledNotNullType, so the field itself is declared
        // nullable.
        selections = SingleFieldFactory.withSelections(new CompiledField.Builder("ngpPlayer_resetPreferredLanguage", ResetPreferredLanguageResultType.Companion.getType()), resetSelections);
    }
}
