package app.ngp.queries;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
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
 * Selections for ngpCheckAccess. It is built directly rather than through ArgumentFieldFactory
 * because it takes three arguments. The ngpPlayToken argument is bound to the ngpToken variable,
 * not a same-named one. An NGPAccess result gives the token expiration epoch and an optional
 * renewedAccessToken. It also gives limits, which resolves either to NGPLimits carrying a fresh
 * ngpToken or to NGPLimitsExceededError carrying a reason and localized text. So a new ngpToken is
 * only present when limits were not exceeded. NGPAccessDeniedError returns the action together
 * with localized text. Nested __typename fields drive both levels of fragment matching.
 */
public abstract class CheckAccessQuery {
    // Compiled selection set of the ngpCheckAccess field
    public static final List<CompiledSelection> selections = CollectionsKt.listOf(new CompiledField.Builder(
            "ngpCheckAccess",
            CheckAccessResultType.INSTANCE.getType()
    ).b(CollectionsKt.listOf(
            new CompiledArgument("gameplaySessionId", new CompiledVariable("gameplaySessionId"), false, 4, null),
            new CompiledArgument("gamerAccessToken", new CompiledVariable("gamerAccessToken"), false, 4, null),
            new CompiledArgument("ngpPlayToken", new CompiledVariable("ngpToken"), false, 4, null)
    )).k(CollectionsKt.listOf(
            new CompiledField.Builder("__typename", CompiledGraphQL.b(StringAdapter.INSTANCE.getType())).c(),
            new CompiledFragment.Builder("NGPAccess", CollectionsKt.listOf("NGPAccess"))
                    .g(CollectionsKt.listOf(
                            new CompiledField.Builder("ngpTokenExpirationEpoch", ExpirationEpochType.INSTANCE.getType()).c(),
                            new CompiledField.Builder("renewedAccessToken", AccessTokenObjectType.INSTANCE.getType())
                                    .k(CollectionsKt.listOf(new CompiledField.Builder("token", CompiledGraphQL.b(StringAdapter.INSTANCE.getType())).c()))
                                    .c(),
                            new CompiledField.Builder("limits", CompiledGraphQL.b(LimitsObjectType.INSTANCE.getType()))
                                    .k(CollectionsKt.listOf(
                                            new CompiledField.Builder("__typename", CompiledGraphQL.b(StringAdapter.INSTANCE.getType())).c(),
                                            new CompiledFragment.Builder("NGPLimits", CollectionsKt.listOf("NGPLimits"))
                                                    .g(CollectionsKt.listOf(new CompiledField.Builder("ngpToken", CompiledGraphQL.b(StringAdapter.INSTANCE.getType())).c()))
                                                    .a(),
                                            new CompiledFragment.Builder("NGPLimitsExceededError", CollectionsKt.listOf("NGPLimitsExceededError"))
                                                    .g(CollectionsKt.listOf(
                                                            new CompiledField.Builder("reason", ErrorReason.INSTANCE.getType()).c(),
                                                            new CompiledField.Builder("localizedString", LocalizedStringFieldType.INSTANCE.getType())
                                                                    .k(CollectionsKt.listOf(new CompiledField.Builder("value", StringAdapter.INSTANCE.getType()).c()))
                                                                    .c()
                                                    )).a()
                                    )).c()
                    )).a(),
            new CompiledFragment.Builder("NGPAccessDeniedError", CollectionsKt.listOf("NGPAccessDeniedError"))
                    .g(CollectionsKt.listOf(
                            new CompiledField.Builder("action", CompiledGraphQL.b(ActionEnumType.INSTANCE.getType())).c(),
                            new CompiledField.Builder("localizedString", LocalizedStringFieldType.INSTANCE.getType())
                                    .k(CollectionsKt.listOf(new CompiledField.Builder("value", StringAdapter.INSTANCE.getType()).c()))
                                    .c()
                    )).a()
    )).c());
}
