/*
 * Compiles a selection with two root fields: ngpLoginConfiguration, describing the login form, and
 * countries, a nullable list of non-null entries. The nested field lists are built bottom-up so
 * each parent builder can receive its finished children through selections(). Only flowKey, the
 * reCAPTCHA siteKey and timeoutMs, and each country code are non-null; every other leaf may come
 * back null.
 */
package app.ngp.queries;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.*;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.IntType2;
import app.graphql.types.LocalizedStringType;
import app.graphql.types.NgpLoginConfigurationType;
import app.graphql.types.ObjectTypeLinkSeventeen;
import app.graphql.types.RecaptchaConfigurationType;
import app.graphql.types.StringAdapter;
import app.graphql.types.TextInputAdapter;

public abstract class NgpLoginConfigQuery {
    public static final List selections;

    static {
        // These are the child fields of recaptchaConfiguration; both are non-null whenever that
        // object is present.
        List siteKeyFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("siteKey", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledField.Builder("timeoutMs", new CompiledNotNullType(IntType2.Companion.getType())).build()});
        // Length bounds and validation pattern for the userLoginId input; all three may be null.
        List minMaxFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("minLength", IntType2.Companion.getType()).build(), new CompiledField.Builder("maxLength", IntType2.Companion.getType()).build(), new CompiledField.Builder("validationPattern", StringAdapter.Companion.getType()).build()});
        // Holds the same three fields as the userLoginId list, built as a separate list for the
        // password input.
        List passwordFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("minLength", IntType2.Companion.getType()).build(), new CompiledField.Builder("maxLength", IntType2.Companion.getType()).build(), new CompiledField.Builder("validationPattern", StringAdapter.Companion.getType()).build()});
        List loginConfigFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("flowKey", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledField.Builder("recaptchaConfiguration", RecaptchaConfigurationType.Companion.getType()).selections(siteKeyFields).build(), new CompiledField.Builder("userLoginId", TextInputAdapter.Companion.getType()).selections(minMaxFields).build(), new CompiledField.Builder("password", TextInputAdapter.Companion.getType()).selections(passwordFields).build()});
        List valueFields = CollectionsKt.listOf(new CompiledField.Builder("value", StringAdapter.Companion.getType()).build());
        // name is a localized object, so its text is read from the nested value field rather than
        // directly.
        List countryFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("phoneCodePrefix", StringAdapter.Companion.getType()).build(), new CompiledField.Builder("code", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledField.Builder("name", LocalizedStringType.Companion.getType()).selections(valueFields).build()});
        // No arguments are attached, so both root fields are built straight into the final list
        // without a factory.
        selections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("ngpLoginConfiguration", NgpLoginConfigurationType.Companion.getType()).selections(loginConfigFields).build(), new CompiledField.Builder("countries", new CompiledListType(new CompiledNotNullType(ObjectTypeLinkSeventeen.Companion.getType()))).selections(countryFields).build()});
    }
}
