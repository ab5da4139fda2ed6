/*
 * Builds the compiled selection for the ngpLogin field, which takes credentials and
 * recaptchaResult from variables. The result is routed by __typename to one of two fragments.
 * LoginSuccess selects a non-null account using the same Account fragment shape as
 * AccountSelections. LoginFailure selects a cause, an optional localized message value and its own
 * __typename. Inner lists are built before the outer lists that embed them.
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

import app.catalog.fragments.ProfileOwnerSelections;
import app.catalog.fragments.SingleFieldFactory;
import app.graphql.types.AccountObjectType;
import app.graphql.types.EnumTypeValuesB;
import app.graphql.types.LocalizedStringType;
import app.graphql.types.StringAdapter;
import app.graphql.types.StringType;
import app.graphql.types.UnionTypeLinkOne;

public abstract class LoginMutationSelections {
    public static final List<CompiledSelection> selections;

    static {
        StringType stringType = StringAdapter.Companion;
        List accountSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(), new CompiledFragment.Builder("Account", CollectionsKt.listOf("Account")).selections(ProfileOwnerSelections.selections).build()});
        // Here the account field is wrapped in CompiledNotNullType, so inside LoginSuccess it is
        // declared non-null, unlike in the standalone account selection.
        List loginSuccessFields = SingleFieldFactory.withSelections(new CompiledField.Builder("account", new CompiledNotNullType(AccountObjectType.Companion.getType())), accountSelections);
        List messageValueFields = CollectionsKt.listOf(new CompiledField.Builder("value", stringType.getType()).build());
        // The cause field takes a literal argument, supportsPasswordNotSet set to Boolean.TRUE,
        // rather than a variable, so every request built from this tree sends that fixed value.
        List loginFailureFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("cause", new CompiledNotNullType(EnumTypeValuesB.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument("supportsPasswordNotSet", Boolean.TRUE, false))).build(), new CompiledField.Builder("message", LocalizedStringType.Companion.getType()).selections(messageValueFields).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build()});
        // The top-level __typename decides between the LoginSuccess and LoginFailure fragments.
        // LoginFailure also repeats __typename among its own fields.
        List loginSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(), new CompiledFragment.Builder("LoginSuccess", CollectionsKt.listOf("LoginSuccess")).selections(loginSuccessFields).build(), new CompiledFragment.Builder("LoginFailure", CollectionsKt.listOf("LoginFailure")).selections(loginFailureFields).build()});
        CompiledField.Builder builder = new CompiledField.Builder("ngpLogin", UnionTypeLinkOne.Companion.getType());
        CompiledVariable compiledVariable = new CompiledVariable("credentials");
        // Two arguments are listed directly on the builder, credentials first and then
        // recaptchaResult, each read from a variable of the same name. The single built field is
        // wrapped in a one-element list.
        selections = CollectionsKt.listOf(builder.arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument("credentials", compiledVariable, false), new CompiledArgument("recaptchaResult", new CompiledVariable("recaptchaResult"), false)})).selections(loginSelections).build());
    }
}
