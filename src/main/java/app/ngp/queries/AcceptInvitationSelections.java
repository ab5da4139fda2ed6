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
import app.graphql.types.IdType;
import app.graphql.types.StringAdapter;
import app.graphql.types.AcceptInvitationResultType;

/* Selection set of the ngpFriendship_acceptInvitation mutation field, called with the "input" variable. */
public abstract class AcceptInvitationSelections {
    /**
     * Built once when the class initializes. The mutation's arguments come only through the input
     * variable.
     */
    public static final List acceptInvitationSelections;

    static {
        List listOf = CollectionsKt.listOf(new CompiledField.Builder("senderId", IdType.INSTANCE.obtainOptional()).c());
        // Both error fragments read just description, yet each gets its own list, so one can
        // change without the other.
        List listOf2 = CollectionsKt.listOf(new CompiledField.Builder("description", StringAdapter.INSTANCE.obtainOptional()).c());
        List listOf3 = CollectionsKt.listOf(new CompiledField.Builder("description", StringAdapter.INSTANCE.obtainOptional()).c());
        // __typename is selected beside the three inline fragments so the result can be matched to
        // the type that came back. Only the fragment whose type condition equals it contributes
        // fields.
        acceptInvitationSelections = ArgumentFieldFactory.withArgument(new CompiledArgument("input", new CompiledVariable("input"), false, 4, null), new CompiledField.Builder("ngpFriendship_acceptInvitation", CompiledGraphQL.b(AcceptInvitationResultType.INSTANCE.obtainOptional())), CollectionsKt.listOf((Object[]) new CompiledSelection[]{new CompiledField.Builder("__typename", CompiledGraphQL.b(StringAdapter.INSTANCE.obtainOptional())).c(), new CompiledFragment.Builder("NGPFriendship_AcceptInvitationSuccess", CollectionsKt.listOf("NGPFriendship_AcceptInvitationSuccess")).g(listOf).a(), new CompiledFragment.Builder("NGPFriendship_InvitationNotFoundError", CollectionsKt.listOf("NGPFriendship_InvitationNotFoundError")).g(listOf2).a(), new CompiledFragment.Builder("NGPFriendship_AcceptInvitationError", CollectionsKt.listOf("NGPFriendship_AcceptInvitationError")).g(listOf3).a()}));
    }
}
