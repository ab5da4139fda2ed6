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
import app.catalog.fragments.ProfileOwnerSelections;
import app.catalog.fragments.SingleFieldFactory;
import app.graphql.types.AccountObjectType;
import app.graphql.types.ErrorCause;
import app.graphql.types.LocalizedStringType;
import app.graphql.types.SsoLoginResultType;
import app.graphql.types.StringAdapter;

/**
 * Selections for ngpSSOLogin, bound to the ssoToken variable. On success, the account is read
 * through the Account fragment using the shared ProfileOwnerSelections. On failure, the result
 * gives a cause and a localizedString. That string's value takes a "locale" argument from the
 * locale variable, so the operation must declare that variable even though only the failure branch
 * uses it.
 */
public abstract class SsoLoginMutation {
    // Compiled selection set of the ngpSSOLogin field
    public static final List<CompiledSelection> selections = ArgumentFieldFactory.withArgument(
            new CompiledArgument("ssoToken", new CompiledVariable("ssoToken"), false, 4, null),
            new CompiledField.Builder("ngpSSOLogin", SsoLoginResultType.INSTANCE.getType()),
            CollectionsKt.listOf(
                new CompiledField.Builder("__typename", CompiledGraphQL.b(StringAdapter.INSTANCE.getType())).c(),
                new CompiledFragment.Builder("NGPSSOLoginSuccess", CollectionsKt.listOf("NGPSSOLoginSuccess"))
                        .g(SingleFieldFactory.withSelections(
                                new CompiledField.Builder("account", CompiledGraphQL.b(AccountObjectType.INSTANCE.getType())),
                                CollectionsKt.listOf(
                                        new CompiledField.Builder("__typename", CompiledGraphQL.b(StringAdapter.INSTANCE.getType())).c(),
                                        new CompiledFragment.Builder("Account", CollectionsKt.listOf("Account")).g(ProfileOwnerSelections.selections).a()
                                )
                        )).a(),
                new CompiledFragment.Builder("NGPSSOLoginFailure", CollectionsKt.listOf("NGPSSOLoginFailure"))
                        .g(CollectionsKt.listOf(
                                new CompiledField.Builder("cause", CompiledGraphQL.b(ErrorCause.INSTANCE.getType())).c(),
                                new CompiledField.Builder("localizedString", LocalizedStringType.INSTANCE.getType())
                                        .k(CollectionsKt.listOf(
                                                new CompiledField.Builder("value", StringAdapter.INSTANCE.getType())
                                                        .b(CollectionsKt.listOf(new CompiledArgument("locale", new CompiledVariable("locale"), false, 4, null)))
                                                        .c()
                                        )).c()
                        )).a()
            )
    );
}
