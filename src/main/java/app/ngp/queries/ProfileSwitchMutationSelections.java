/*
 * Builds the compiled selection for the ngpProfileSwitch mutation field, which takes three
 * variables. Its result is routed by __typename to NGPProfileSwitchSuccess or
 * NGPProfileSwitchFailure. Success returns an access token string, the new profile's id and the
 * authenticated user's id. Failure returns a reason code and an optional localized message value.
 * Leaf lists are built first, then the fragment lists, then the field.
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

import app.graphql.types.Alert;
import app.graphql.types.AccessTokenObjectType;
import app.graphql.types.AuthenticatedUserObjectType;
import app.graphql.types.CurrentPlayerObjectAdapter;
import app.graphql.types.IdType;
import app.graphql.types.LocalizedStringType;
import app.graphql.types.ProfileObjectType;
import app.graphql.types.ReasonCode;
import app.graphql.types.StringAdapter;
import app.graphql.types.StringType;

public abstract class ProfileSwitchMutationSelections {
    public static final List<CompiledSelection> selections;

    static {
        StringType stringType = StringAdapter.Companion;
        // The token is a non-null string, selected under the accessToken object.
        List tokenFields = CollectionsKt.listOf(new CompiledField.Builder("token", new CompiledNotNullType(stringType.getType())).build());
        CurrentPlayerObjectAdapter idAdapter = IdType.Companion;
        // Two separate one-field id lists, one for the profile and one for the authenticated user,
        // with identical contents. Both use the non-null type from IdType.Companion.
        List profileIdFields = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(idAdapter.getType())).build());
        List authenticatedUserIdFields = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(idAdapter.getType())).build());
        // accessToken and ngpProfile are wrapped in CompiledNotNullType, but ngpAuthenticatedUser
        // is not, so only the last may come back null on success.
        List switchSuccessFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("accessToken", new CompiledNotNullType(AccessTokenObjectType.Companion.getType())).selections(tokenFields).build(), new CompiledField.Builder("ngpProfile", new CompiledNotNullType(ProfileObjectType.Companion.getType())).selections(profileIdFields).build(), new CompiledField.Builder("ngpAuthenticatedUser", AuthenticatedUserObjectType.Companion.getType()).selections(authenticatedUserIdFields).build()});
        List messageFields = CollectionsKt.listOf(new CompiledField.Builder("value", stringType.getType()).build());
        // reason is non-null and typed through ReasonCode.Companion. localizedString is nullable
        // and selects only its value.
        List switchFailureFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("reason", new CompiledNotNullType(ReasonCode.Companion.getType())).build(), new CompiledField.Builder("localizedString", LocalizedStringType.Companion.getType()).selections(messageFields).build()});
        // Neither fragment repeats __typename inside itself, so the single outer __typename alone
        // distinguishes success from failure.
        List switchSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(), new CompiledFragment.Builder("NGPProfileSwitchSuccess", CollectionsKt.listOf("NGPProfileSwitchSuccess")).selections(switchSuccessFields).build(), new CompiledFragment.Builder("NGPProfileSwitchFailure", CollectionsKt.listOf("NGPProfileSwitchFailure")).selections(switchFailureFields).build()});
        // The result type comes from Alert.Companion and is not wrapped in CompiledNotNullType.
        CompiledField.Builder builder = new CompiledField.Builder("ngpProfileSwitch", Alert.Companion.getType());
        CompiledVariable compiledVariable = new CompiledVariable("gameplaySessionId");
        // Three arguments are listed directly on the builder, each read from a variable. Two of
        // them, gameplaySessionId and profileAccessPin, share their variable's name.
        // targetProfileGuid reads a variable named profileGuid, so callers must declare
        // profileGuid, not targetProfileGuid.
        selections = CollectionsKt.listOf(builder.arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument("gameplaySessionId", compiledVariable, false), new CompiledArgument("profileAccessPin", new CompiledVariable("profileAccessPin"), false), new CompiledArgument("targetProfileGuid", new CompiledVariable("profileGuid"), false)})).selections(switchSelections).build());
    }
}
