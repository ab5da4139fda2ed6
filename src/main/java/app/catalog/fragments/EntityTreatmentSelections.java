package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.StringAdapter;

public abstract class EntityTreatmentSelections {
    /**
     * Only four treatment types get extra fields, each from its own selection class. Every other
     * matched type returns only __typename. Those four classes initialize before this field is
     * assigned.
     */
    public static final List selections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", CompiledGraphQL.b(StringAdapter.a.a())).c(), new CompiledFragment.Builder("PinotAppIconEntityTreatment", CollectionsKt.listOf("PinotAppIconEntityTreatment")).g(EntityTileSelections.selections).a(), new CompiledFragment.Builder("PinotBoxShotEntityTreatment", CollectionsKt.listOf("PinotBoxShotEntityTreatment")).g(BoxartSelections.selections).a(), new CompiledFragment.Builder("PinotStandardBoxshotEntityTreatment", CollectionsKt.listOf("PinotStandardBoxshotEntityTreatment")).g(StandardBoxshotSelections.selections).a(), new CompiledFragment.Builder("PinotPlayGameBillboardEntityTreatment", CollectionsKt.listOf("PinotPlayGameBillboardEntityTreatment")).g(ButtonListSelections.selections).a()});
}
