/*
 * Compiles the selection for pinotGamesSdkMenuPage, binding its options argument to the
 * pinotGamesSdkRequestOptionsInput variable. The nullable page result is read through two nested
 * PinotDefaultGamesSdkPage type conditions. The inner one carries
 * SectionsPage.sectionsPageSelections, and each level selects its own __typename.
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
import app.catalog.fragments.SectionsPage;
import app.graphql.types.PinotGamesSdkPageType;
import app.graphql.types.StringAdapter;

public abstract class PinotGamesMenuQuery {
    public static final List selections;

    static {
        List pageSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledFragment.Builder("PinotDefaultGamesSdkPage", CollectionsKt.listOf("PinotDefaultGamesSdkPage")).selections(SectionsPage.sectionsPageSelections).build()});
        // Wraps pageSelections in a second fragment with the same type condition, so the
        // SectionsPage fields sit two fragment levels below the root field.
        List menuSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledFragment.Builder("PinotDefaultGamesSdkPage", CollectionsKt.listOf("PinotDefaultGamesSdkPage")).selections(pageSelections).build()});
        CompiledField.Builder builder = new CompiledField.Builder("pinotGamesSdkMenuPage", PinotGamesSdkPageType.Companion.getType());
        selections = ArgumentFieldFactory.withArgument(new CompiledArgument("options", new CompiledVariable("pinotGamesSdkRequestOptionsInput"), false), builder, menuSelections);
    }
}
