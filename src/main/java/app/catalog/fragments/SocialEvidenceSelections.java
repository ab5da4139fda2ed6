package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.SocialEvidenceObject;
import app.graphql.types.SocialEvidenceType;

public abstract class SocialEvidenceSelections {
    public static final List selections;
    static {
        List listOf = CollectionsKt.listOf(new CompiledField.Builder("type", CompiledGraphQL.b(SocialEvidenceType.b.a())).c());
        // Each socialEvidence entry carries only its "type". listOf must exist before this line
        // because it is passed in here.
        selections = SingleFieldFactory.withSelections(new CompiledField.Builder("socialEvidence", CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(SocialEvidenceObject.a.a())))), listOf);
    }
}
