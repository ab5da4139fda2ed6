/*
 * Compiles the selection for ngpSSOLogin, which takes the ssoToken variable and returns a nullable
 * result split by __typename into success and failure. On NGPSSOLoginSuccess a non-null account is
 * read and, when its own __typename is Account, filled with the fields from
 * ProfileOwnerSelections. On NGPSSOLoginFailure a non-null cause and an optional localized string
 * are read.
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
import app.catalog.fragments.ProfileOwnerSelections;
import app.catalog.fragments.SingleFieldFactory;
import app.graphql.types.AccountObjectType;
import app.graphql.types.ErrorCause;
import app.graphql.types.LocalizedStringType;
import app.graphql.types.SsoLoginResultType;
import app.graphql.types.StringAdapter;

/**
 * The localized value under a failure takes its own locale argument from the locale variable. An
 * operation using these selections therefore needs both ssoToken and locale, though locale is used
 * only in the failure branch. The account is passed with its Account fragment to
 * SingleFieldFactory.withSelections, so changes to the profile fields belong in
 * ProfileOwnerSelections rather than here.
 */
public abstract class SsoLoginMutation {
    // Compiled selection set of the ngpSSOLogin field
    public static final List<CompiledSelection> selections = ArgumentFieldFactory.withArgument(
            new CompiledArgument("ssoToken", new CompiledVariable("ssoToken"), false),
            new CompiledField.Builder("ngpSSOLogin", SsoLoginResultType.Companion.getType()),
            CollectionsKt.listOf(
                new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(),
                new CompiledFragment.Builder("NGPSSOLoginSuccess", CollectionsKt.listOf("NGPSSOLoginSuccess"))
                        .selections(SingleFieldFactory.withSelections(
                                new CompiledField.Builder("account", new CompiledNotNullType(AccountObjectType.Companion.getType())),
                                CollectionsKt.listOf(
                                        new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(),
                                        new CompiledFragment.Builder("Account", CollectionsKt.listOf("Account")).selections(ProfileOwnerSelections.selections).build()
                                )
                        )).build(),
                new CompiledFragment.Builder("NGPSSOLoginFailure", CollectionsKt.listOf("NGPSSOLoginFailure"))
                        .selections(CollectionsKt.listOf(
                                new CompiledField.Builder("cause", new CompiledNotNullType(ErrorCause.Companion.getType())).build(),
                                new CompiledField.Builder("localizedString", LocalizedStringType.Companion.getType())
                                        .selections(CollectionsKt.listOf(
                                                new CompiledField.Builder("value", StringAdapter.Companion.getType())
                                                        .arguments(CollectionsKt.listOf(new CompiledArgument("locale", new CompiledVariable("locale"), false)))
                                                        .build()
                                        )).build()
                        )).build()
            )
    );
}
