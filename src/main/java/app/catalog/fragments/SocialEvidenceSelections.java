/*
 * Requests a non-null list of non-null social evidence objects and selects the non-null type of
 * each object.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.*;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.SocialEvidenceObject;
import app.graphql.types.SocialEvidenceType;

public abstract class SocialEvidenceSelections {
    public static final List selections;
    static {
        List listOf = CollectionsKt.listOf(new CompiledField.Builder("type", new CompiledNotNullType(SocialEvidenceType.Companion.getType())).build());
        // The field builder is handed to SingleFieldFactory unbuilt, together with the type
        // sub-selection from the line above, and whatever it returns becomes selections.
        selections = SingleFieldFactory.withSelections(new CompiledField.Builder("socialEvidence", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(SocialEvidenceObject.Companion.getType())))), listOf);
    }
}
