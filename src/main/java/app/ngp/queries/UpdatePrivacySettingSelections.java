/*
 * Builds the request that changes one of the player's privacy settings, and reads either a success
 * or an error result. The two one-field leaf lists are created first, because the fragment
 * builders take them as selections. ArgumentFieldFactory.withArgument then combines the mutation
 * field builder, the input argument and the fragments into the stored list.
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
import app.graphql.types.IdType;
import app.graphql.types.StringAdapter;
import app.graphql.types.UpdatePrivacySettingResultType;

/* Selection set of the ngpPlayerPrivacy_updatePrivacySetting mutation field, called with the "input" variable. */
public abstract class UpdatePrivacySettingSelections {
    /**
     * Declared as List<CompiledSelection> and assigned once during class initialization.
     */
    public static final List<CompiledSelection> updatePrivacySettingSelections;

    static {
        // On success the updated setting comes back as a non-null id.
        List listOf = CollectionsKt.listOf(new CompiledField.Builder("setting", new CompiledNotNullType(IdType.Companion.getType())).build());
        // On error only a nullable description is read.
        List listOf2 = CollectionsKt.listOf(new CompiledField.Builder("description", StringAdapter.Companion.getType()).build());
        // input refers to the operation variable of the same name. This mutation has two possible
        // outcomes, not the three of the invitation mutations, and the non-null __typename selects
        // between them.
        updatePrivacySettingSelections = ArgumentFieldFactory.withArgument(new CompiledArgument("input", new CompiledVariable("input"), false), new CompiledField.Builder("ngpPlayerPrivacy_updatePrivacySetting", new CompiledNotNullType(UpdatePrivacySettingResultType.Companion.getType())), CollectionsKt.listOf((Object[]) new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledFragment.Builder("NGPPlayerPrivacy_UpdatePrivacySettingSuccess", CollectionsKt.listOf("NGPPlayerPrivacy_UpdatePrivacySettingSuccess")).selections(listOf).build(), new CompiledFragment.Builder("NGPPlayerPrivacy_UpdatePrivacySettingError", CollectionsKt.listOf("NGPPlayerPrivacy_UpdatePrivacySettingError")).selections(listOf2).build()}));
    }
}
