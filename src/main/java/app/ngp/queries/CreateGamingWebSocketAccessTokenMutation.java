/*
 * Builds, once at class load, the fixed selection tree that tells the Apollo runtime which fields
 * to read from the ngpCreateGamingWebSocketAccessToken mutation response. Leaf field lists are
 * built first and wrapped into fragments keyed by type. Those fragments are then attached under
 * the root field together with its single variable-bound argument. Only the resulting list is
 * kept.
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
import app.graphql.types.CreateTokenPayloadType;
import app.graphql.types.FailureReasonType;
import app.graphql.types.StringType;

public abstract class CreateGamingWebSocketAccessTokenMutation {
    /**
     * Assigned exactly once, by the static block below, from the result of
     * ArgumentFieldFactory.withArgument for the root field.
     */
    public static final List<CompiledSelection> selections;

    // Selection set of ngpCreateGamingWebSocketAccessToken with its success and failure results.
    static {
        // Both success fields are wrapped in CompiledNotNullType, so a success result is expected
        // to carry both the token string and nonceB64.
        List successFields = CollectionsKt.listOf(new CompiledField[] {new CompiledField.Builder("gamingWebSocketAccessToken", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("nonceB64", new CompiledNotNullType(StringType.Companion.getType())).build()});
        List failureFields = CollectionsKt.listOf(new CompiledField.Builder("reason", new CompiledNotNullType(FailureReasonType.Companion.getType())).build());
        // __typename is selected beside the two fragments so the response's concrete type decides
        // which one applies: a success object yields the token fields, a failure object yields
        // only reason.
        List resultSelections = CollectionsKt.listOf(new CompiledSelection[] {new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("NGPCreateGamingWebSocketAccessTokenSuccess", CollectionsKt.listOf("NGPCreateGamingWebSocketAccessTokenSuccess")).selections(successFields).build(), new CompiledFragment.Builder("NGPCreateGamingWebSocketAccessTokenFailure", CollectionsKt.listOf("NGPCreateGamingWebSocketAccessTokenFailure")).selections(failureFields).build()});
        CompiledField.Builder builder = new CompiledField.Builder("ngpCreateGamingWebSocketAccessToken", new CompiledNotNullType(CreateTokenPayloadType.Companion.getType()));
        // The value of the argument mslMasterTokenB64 is read from the operation variable named
        // mslMasterTokenCbor, not from a variable named after the argument.
        selections = ArgumentFieldFactory.withArgument(new CompiledArgument("mslMasterTokenB64", new CompiledVariable("mslMasterTokenCbor"), false), builder, resultSelections);
    }
}
