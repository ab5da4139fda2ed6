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
import app.graphql.types.RejectInvitationResultType;

/* Selection set of the ngpFriendship_rejectInvitation mutation field, called with the "input" variable. */
public abstract class RejectInvitationSelections {
    /**
     * Built once when the class initializes. The mutation's arguments come only through the input
     * variable.
     */
    public static final List rejectInvitationSelections;

    static {
        List listOf = CollectionsKt.listOf(new CompiledField.Builder("senderId", IdType.INSTANCE.obtainOptional()).c());
        // Both error fragments read just description, yet each gets its own list, so one can
        // change without the other.
        List listOf2 = CollectionsKt.listOf(new CompiledField.Builder("description", StringAdapter.INSTANCE.obtainOptional()).c());
        List listOf3 = CollectionsKt.listOf(new CompiledField.Builder("description", StringAdapter.INSTANCE.obtainOptional()).c());
        // Mirrors the accept mutation and shares its not-found error type. __typename selects
        // which of the three fragments supplies fields.
        rejectInvitationSelections = ArgumentFieldFactory.withArgument(new CompiledArgument("input", new CompiledVariable("input"), false, 4, null), new CompiledField.Builder("ngpFriendship_rejectInvitation", CompiledGraphQL.b(RejectInvitationResultType.INSTANCE.obtainOptional())), CollectionsKt.listOf((Object[]) new CompiledSelection[]{new CompiledField.Builder("__typename", CompiledGraphQL.b(StringAdapter.INSTANCE.obtainOptional())).c(), new CompiledFragment.Builder("NGPFriendship_RejectInvitationSuccess", CollectionsKt.listOf("NGPFriendship_RejectInvitationSuccess")).g(listOf).a(), new CompiledFragment.Builder("NGPFriendship_InvitationNotFoundError", CollectionsKt.listOf("NGPFriendship_InvitationNotFoundError")).g(listOf2).a(), new CompiledFragment.Builder("NGPFriendship_RejectInvitationError", CollectionsKt.listOf("NGPFriendship_RejectInvitationError")).g(listOf3).a()}));
    }
}
