package app.ngp.queries;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;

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
        List siteKeyFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("siteKey", CompiledGraphQL.b(StringAdapter.Companion.getType())).build(), new CompiledField.Builder("timeoutMs", CompiledGraphQL.b(IntType2.Companion.getType())).build()});
        List minMaxFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("minLength", IntType2.Companion.getType()).build(), new CompiledField.Builder("maxLength", IntType2.Companion.getType()).build(), new CompiledField.Builder("validationPattern", StringAdapter.Companion.getType()).build()});
        List passwordFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("minLength", IntType2.Companion.getType()).build(), new CompiledField.Builder("maxLength", IntType2.Companion.getType()).build(), new CompiledField.Builder("validationPattern", StringAdapter.Companion.getType()).build()});
        List loginConfigFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("flowKey", CompiledGraphQL.b(StringAdapter.Companion.getType())).build(), new CompiledField.Builder("recaptchaConfiguration", RecaptchaConfigurationType.Companion.getType()).k(siteKeyFields).build(), new CompiledField.Builder("userLoginId", TextInputAdapter.Companion.getType()).k(minMaxFields).build(), new CompiledField.Builder("password", TextInputAdapter.Companion.getType()).k(passwordFields).build()});
        List valueFields = CollectionsKt.listOf(new CompiledField.Builder("value", StringAdapter.Companion.getType()).build());
        List countryFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("phoneCodePrefix", StringAdapter.Companion.getType()).build(), new CompiledField.Builder("code", CompiledGraphQL.b(StringAdapter.Companion.getType())).build(), new CompiledField.Builder("name", LocalizedStringType.Companion.getType()).k(valueFields).build()});
        selections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("ngpLoginConfiguration", NgpLoginConfigurationType.Companion.getType()).k(loginConfigFields).build(), new CompiledField.Builder("countries", CompiledGraphQL.a(CompiledGraphQL.b(ObjectTypeLinkSeventeen.Companion.getType()))).k(countryFields).build()});
    }
}
