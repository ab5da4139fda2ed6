package app.ngp.queries;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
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

/**
 * Selection tree for the ngpProfileSwitch mutation, built once when the class loads.
 */
public abstract class ProfileSwitchMutationSelections {
    public static final List selections;

    static {
        StringType stringType = StringAdapter.INSTANCE;
        List tokenFields = CollectionsKt.listOf(new CompiledField.Builder("token", CompiledGraphQL.b(stringType.a())).c());
        CurrentPlayerObjectAdapter idAdapter = IdType.INSTANCE;
        List profileIdFields = CollectionsKt.listOf(new CompiledField.Builder("id", CompiledGraphQL.b(idAdapter.a())).c());
        List authenticatedUserIdFields = CollectionsKt.listOf(new CompiledField.Builder("id", CompiledGraphQL.b(idAdapter.a())).c());
        // A success reads three nested objects: the access token string, the profile id and the
        // authenticated user id. Each id has its own list even though the two are alike.
        List switchSuccessFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("accessToken", CompiledGraphQL.b(AccessTokenObjectType.INSTANCE.a())).k(tokenFields).c(), new CompiledField.Builder("ngpProfile", CompiledGraphQL.b(ProfileObjectType.INSTANCE.a())).k(profileIdFields).c(), new CompiledField.Builder("ngpAuthenticatedUser", AuthenticatedUserObjectType.INSTANCE.a()).k(authenticatedUserIdFields).c()});
        List messageFields = CollectionsKt.listOf(new CompiledField.Builder("value", stringType.a()).c());
        List switchFailureFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("reason", CompiledGraphQL.b(ReasonCode.Companion.a())).c(), new CompiledField.Builder("localizedString", LocalizedStringType.INSTANCE.a()).k(messageFields).c()});
        // __typename decides whether the NGPProfileSwitchSuccess or the NGPProfileSwitchFailure
        // fields apply.
        List switchSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", CompiledGraphQL.b(stringType.a())).c(), new CompiledFragment.Builder("NGPProfileSwitchSuccess", CollectionsKt.listOf("NGPProfileSwitchSuccess")).g(switchSuccessFields).a(), new CompiledFragment.Builder("NGPProfileSwitchFailure", CollectionsKt.listOf("NGPProfileSwitchFailure")).g(switchFailureFields).a()});
        CompiledField.Builder builder = new CompiledField.Builder("ngpProfileSwitch", Alert.INSTANCE.a());
        CompiledVariable compiledVariable = new CompiledVariable("gameplaySessionId");
        // targetProfileGuid is bound to the variable profileGuid, not to a variable of its own
        // name, so renaming only one side breaks the binding. The other two arguments use their
        // own names as variable names.
        selections = CollectionsKt.listOf(builder.b(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument("gameplaySessionId", compiledVariable, false, 4, null), new CompiledArgument("profileAccessPin", new CompiledVariable("profileAccessPin"), false, 4, null), new CompiledArgument("targetProfileGuid", new CompiledVariable("profileGuid"), false, 4, null)})).k(switchSelections).c());
    }
}
