package app.ngp.queries;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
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

/**
 * Selection tree for the ngpLogin mutation, built once when the class loads: a single root field
 * carrying its arguments and its union branches.
 */
public abstract class LoginMutationSelections {
    public static final List selections;

    static {
        StringType stringType = StringAdapter.INSTANCE;
        // Reuses ProfileOwnerSelections, as AccountSelections does, so edits there affect both.
        List accountSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", CompiledGraphQL.b(stringType.a())).c(), new CompiledFragment.Builder("Account", CollectionsKt.listOf("Account")).g(ProfileOwnerSelections.selections).a()});
        List loginSuccessFields = SingleFieldFactory.withSelections(new CompiledField.Builder("account", CompiledGraphQL.b(AccountObjectType.INSTANCE.a())), accountSelections);
        List messageValueFields = CollectionsKt.listOf(new CompiledField.Builder("value", stringType.a()).c());
        // supportsPasswordNotSet is a literal true, not a variable, so every login sends it and
        // callers cannot change it.
        List loginFailureFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("cause", CompiledGraphQL.b(EnumTypeValuesB.Companion.a())).b(CollectionsKt.listOf(new CompiledArgument("supportsPasswordNotSet", Boolean.TRUE, false, 4, null))).c(), new CompiledField.Builder("message", LocalizedStringType.INSTANCE.a()).k(messageValueFields).c(), new CompiledField.Builder("__typename", CompiledGraphQL.b(stringType.a())).c()});
        // __typename lets the response be matched to either the LoginSuccess or the LoginFailure
        // branch.
        List loginSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", CompiledGraphQL.b(stringType.a())).c(), new CompiledFragment.Builder("LoginSuccess", CollectionsKt.listOf("LoginSuccess")).g(loginSuccessFields).a(), new CompiledFragment.Builder("LoginFailure", CollectionsKt.listOf("LoginFailure")).g(loginFailureFields).a()});
        CompiledField.Builder builder = new CompiledField.Builder("ngpLogin", UnionTypeLinkOne.INSTANCE.a());
        CompiledVariable compiledVariable = new CompiledVariable("credentials");
        // The variables map must supply credentials and recaptchaResult under exactly these names.
        selections = CollectionsKt.listOf(builder.b(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument("credentials", compiledVariable, false, 4, null), new CompiledArgument("recaptchaResult", new CompiledVariable("recaptchaResult"), false, 4, null)})).k(loginSelections).c());
    }
}
