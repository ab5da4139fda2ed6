/*
 * Builds the Apollo compiled selection tree for ngpCheckAccess, which takes three arguments and
 * returns a nullable result whose concrete type is matched by __typename. The NGPAccess branch
 * yields an optional token expiration epoch, an optional renewed access token and a non-null
 * limits object. Limits is split again by its own __typename into NGPLimits, which carries an
 * ngpToken, or NGPLimitsExceededError, which carries an optional reason and localized text. The
 * NGPAccessDeniedError branch yields a non-null action and optional localized text. Each level
 * that holds fragments selects its own __typename, which is what those fragments are matched
 * against.
 */
package app.ngp.queries;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import app.graphql.types.AccessTokenObjectType;
import app.graphql.types.ActionEnumType;
import app.graphql.types.CheckAccessResultType;
import app.graphql.types.ErrorReason;
import app.graphql.types.ExpirationEpochType;
import app.graphql.types.LimitsObjectType;
import app.graphql.types.LocalizedStringFieldType;
import app.graphql.types.StringAdapter;
import kotlin.collections.CollectionsKt;

/**
 * Argument names and variable names do not all match. gameplaySessionId and gamerAccessToken take
 * variables of the same name, but the ngpPlayToken argument is fed from the variable ngpToken. An
 * operation built on these selections must therefore supply ngpToken, and renaming either side
 * alone breaks the binding. Unlike the other files here that take arguments, this one calls the
 * builder's arguments and selections directly rather than going through ArgumentFieldFactory. A
 * renewedAccessToken, when present, exposes only its non-null token string.
 */
public abstract class CheckAccessQuery {
    // Compiled selection set of the ngpCheckAccess field
    public static final List<CompiledSelection> selections = CollectionsKt.listOf(new CompiledField.Builder(
            "ngpCheckAccess",
            CheckAccessResultType.Companion.getType()
    ).arguments(CollectionsKt.listOf(
            new CompiledArgument("gameplaySessionId", new CompiledVariable("gameplaySessionId"), false),
            new CompiledArgument("gamerAccessToken", new CompiledVariable("gamerAccessToken"), false),
            new CompiledArgument("ngpPlayToken", new CompiledVariable("ngpToken"), false)
    )).selections(CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(),
            new CompiledFragment.Builder("NGPAccess", CollectionsKt.listOf("NGPAccess"))
                    .selections(CollectionsKt.listOf(
                            new CompiledField.Builder("ngpTokenExpirationEpoch", ExpirationEpochType.Companion.getType()).build(),
                            new CompiledField.Builder("renewedAccessToken", AccessTokenObjectType.Companion.getType())
                                    .selections(CollectionsKt.listOf(new CompiledField.Builder("token", new CompiledNotNullType(StringAdapter.Companion.getType())).build()))
                                    .build(),
                            new CompiledField.Builder("limits", new CompiledNotNullType(LimitsObjectType.Companion.getType()))
                                    .selections(CollectionsKt.listOf(
                                            new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(),
                                            new CompiledFragment.Builder("NGPLimits", CollectionsKt.listOf("NGPLimits"))
                                                    .selections(CollectionsKt.listOf(new CompiledField.Builder("ngpToken", new CompiledNotNullType(StringAdapter.Companion.getType())).build()))
                                                    .build(),
                                            new CompiledFragment.Builder("NGPLimitsExceededError", CollectionsKt.listOf("NGPLimitsExceededError"))
                                                    .selections(CollectionsKt.listOf(
                                                            new CompiledField.Builder("reason", ErrorReason.Companion.getType()).build(),
                                                            new CompiledField.Builder("localizedString", LocalizedStringFieldType.Companion.getType())
                                                                    .selections(CollectionsKt.listOf(new CompiledField.Builder("value", StringAdapter.Companion.getType()).build()))
                                                                    .build()
                                                    )).build()
                                    )).build()
                    )).build(),
            new CompiledFragment.Builder("NGPAccessDeniedError", CollectionsKt.listOf("NGPAccessDeniedError"))
                    .selections(CollectionsKt.listOf(
                            new CompiledField.Builder("action", new CompiledNotNullType(ActionEnumType.Companion.getType())).build(),
                            new CompiledField.Builder("localizedString", LocalizedStringFieldType.Companion.getType())
                                    .selections(CollectionsKt.listOf(new CompiledField.Builder("value", StringAdapter.Companion.getType()).build()))
                                    .build()
                    )).build()
    )).build());
}
