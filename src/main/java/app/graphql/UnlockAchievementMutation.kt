/*
 * Builds a persisted mutation that unlocks achievements from an UnlockAchievementInput. The server
 * knows it only by OPERATION_ID and OPERATION_NAME, because document() always throws.
 * AchievementUnlockResultAdapter reads the reply into AchievementUnlockResult2. The selections
 * come from app.ngp.queries under an alias, because that class has the same simple name as this
 * one.
 */
package app.graphql

import app.graphql.adapters.AchievementUnlockResultAdapter
import app.graphql.adapters3.UnlockAchievementInputAdapter
import app.graphql.types.AllocateSyntheticTestsDataType
import app.graphql.types.UnlockAchievementInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.ngp.queries.UnlockAchievementMutation as UnlockAchievementSelections

/**
 * Unlocks achievements (ngpAchievement_unlock), sent by id as a persisted operation like the
 * other operations. The tree gives no id for it: OPERATION_ID is a made-up UUID that the
 * server stand-in's data file uses.
 */
data class UnlockAchievementMutation(val input: UnlockAchievementInput) : Mutation<AchievementUnlockResult2> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<AchievementUnlockResult2> = AchievementUnlockResultAdapter.obj()

    /**
     * filterIsInstance drops any element that is not a CompiledSelection rather than casting, so
     * the tree holds only CompiledSelection elements.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", AllocateSyntheticTestsDataType.type).selections(UnlockAchievementSelections.selections.filterIsInstance<CompiledSelection>()).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        // obj() wraps the input's fields in braces after the name, so the variables read {"input":
        // {...}}.
        UnlockAchievementInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun document(): String =
        throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

    /**
     * id() and name() return these constants, so the id the request carries and the id other code
     * compares against cannot drift apart.
     */
    companion object {
        const val OPERATION_ID: String = "5f0c8e2a-7b3d-4c1e-9a6f-0d2b4e8c1a57"
        const val OPERATION_NAME: String = "UnlockAchievement"
    }
}
