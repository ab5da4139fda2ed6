/*
 * Renders a report-player bottom sheet: once the player result leaves IdleState, ReportPlayerSheet
 * passes it to SheetHost with a title, buttons from rememberSheetActions and the form from
 * ReportSheetContent. The form owns its checkbox and text state and pushes every change up as a
 * ReportPlayerData, which the parent keeps in remembered state. On a Report click, onSubmitClicked
 * reads that latest data. It either sends the confirm UI event plus a submitted CL event, or
 * writes a CombineValidation back to the parent, which then flows down into the form as error
 * styling. Cancel, the secondary action and sheet dismissal each end in onDismissRequest, with
 * different flags and payloads.
 */
package app.bottomsheet

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.social.db.PlayerKey
import app.ui.actions.ActionButton
import app.ui.actions.SecondaryActionData
import social.events.OnReportPlayerConfirmedClick
import social.events.OnResetPlayerActionState
import social.events.PlayerBlockClEvent as PlayerActionSubmitted
import social.events.ReportDismissResult
import social.events.ReportCancelEvent as ReportPlayerCancelClicked
import social.events.PlayerBlockClEvent as ReportPlayerSheetClosed
import social.events.ClEvent1 as ReportPlayerSheetShown
import loading.IdleState
import loading.SuccessState
import loading.LoadingResult
import loading.LoadingFailure
import loading.statusFor
import loading.isActionLoading
import loading.isActionPending
import header.TitleAlignment as Alignment2
import header.SheetTitle
import app.social.model.ReportPlayerData
import app.social.model.SocialPlayer
import app.text.RenderThemedText
import typography.TextStyles as Typography
import checkbox.Checkbox
import checkbox.CheckboxText as CheckboxLabel
import app.ui.divider.Divider
import app.ui.options.DefaultValidation
import app.ui.options.ErrorSupportingText
import app.ui.options.TextField

import com.netflix.cl.model.AppView
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold
import com.netflix.mediaclient.util.withTestTag

import kotlin.text.isBlank

import kotlinx.collections.immutable.ImmutableMap

/**
 * Report confirmation bottom sheet. Shows nothing while the player result is empty.
 */
@Composable
fun ReportPlayerSheet(
    socialPlayerLoadingResultPair: Pair<AppView, LoadingResult>,
    playerActionStates: ImmutableMap<PlayerKey, LoadingResult>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    sheetModifier: Modifier = Modifier,
    onDismissRequest: (Boolean, Any?) -> Unit,
) {
    // The pair's first value is passed as the parent view in every CL event this sheet sends, next
    // to AppView.reportPlayer as the current view.
    val (parentView, socialPlayerLoadingResult) = socialPlayerLoadingResultPair
    // Returning before any remember call means the report data and validation state below leave
    // composition while the result is IdleState, so they start fresh once a result
    // arrives.
    if (socialPlayerLoadingResult == IdleState) return

    // Keyed on the result, so the shown event is sent once per distinct result rather than on
    // every recomposition. Only a SuccessState result carries the SocialPlayer here.
    LaunchedEffect(socialPlayerLoadingResult) {
        // Loading and failure results also launch this effect but send nothing. A later switch to
        // SuccessState is a new key, so the effect relaunches and sends the event then.
        if (socialPlayerLoadingResult is SuccessState) {
            clEventHandler.onClEvent(
                ReportPlayerSheetShown(
                    socialPlayerLoadingResult.data as SocialPlayer,
                    parentView,
                    AppView.reportPlayer,
                ),
            )
        }
    }

    // Stays null until ReportSheetContent's first effect reports, and while it is null
    // onSubmitClicked returns without doing anything. After recreation this plain remember starts
    // at null again, but the form's saveable values relaunch its effect on first composition and
    // refill it.
    var reportPlayerData by remember { mutableStateOf<ReportPlayerData?>(null) }
    // Starts with no option error and empty supporting text, so the form shows no errors at first.
    // Only a submit that fails validation replaces it.
    var validation by remember { mutableStateOf(CombineValidation(false, DefaultValidation(""))) }

    val modifier = sheetModifier.withTestTag("test_tag_report_confirmation_bottom_sheet")
    // A handle of "Ace" gives the title "Report Ace?", and a null handle gives "Report player".
    // Results that are not SuccessState get no title.
    val title = when (socialPlayerLoadingResult) {
        is SuccessState -> SheetTitle(
            (socialPlayerLoadingResult.data as SocialPlayer).handle?.let { "Report $it?" } ?: "Report player",
            Alignment2.Center,
        )
        else -> null
    }
    // The getter lambda reads reportPlayerData when a button is clicked, not when this composes,
    // so a click always sees the latest form values.
    val sheetActions = rememberSheetActions(
        resultState = socialPlayerLoadingResult,
        playerActionStates = playerActionStates,
        uiEventHandler = uiEventHandler,
        clEventHandler = clEventHandler,
        parentView = parentView,
        getReportPlayerData = { reportPlayerData },
        updateValidation = { validation = it },
        onDismissRequestFun = onDismissRequest,
    )
    // Checked across the whole playerActionStates map, not only the REPORT entry.
    val isLoading = playerActionStates.isActionLoading()
    // SheetHost's onDismiss goes through onReportConfirmed, which always dismisses with true and
    // no payload.
    SheetHost(
        socialPlayerLoadingResult,
        modifier = modifier,
        title = title,
        actions = sheetActions,
        onDismiss = {
            onReportConfirmed(
                resultState = socialPlayerLoadingResult,
                clEventHandler = clEventHandler,
                parentView = parentView,
                onDismissRequestFun = onDismissRequest,
            )
        },
        isLoading = isLoading,
        content = { socialPlayer: SocialPlayer ->
            BoxWithConstraints(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // A null playerId or handle becomes an empty string here. The form is disabled
                // whenever the map reports an action loading.
                ReportSheetContent(
                    socialPlayer.playerId ?: "",
                    socialPlayer.handle ?: "",
                    validation,
                    !playerActionStates.isActionLoading(),
                    reportPlayerDataCallback = { reportPlayerData = it },
                )
            }
        },
        loadingContent = { },
    )
}

/**
 * Declared on BoxWithConstraintsScope, so it can only be called inside a BoxWithConstraints, as
 * both callers do. It reports form values upward but gets its error display only through the
 * validation argument.
 */
@Composable
fun BoxWithConstraintsScope.ReportSheetContent(
    playerId: String,
    handle: String,
    validation: CombineValidation,
    enabled: Boolean,
    reportPlayerDataCallback: (ReportPlayerData) -> Unit,
) {
    val isOverWidthThreshold = overWidthThreshold()
    // rememberSaveable keeps the selections and text across activity recreation, unlike the
    // parent's remembered report data.
    var isOptionOneSelected by rememberSaveable { mutableStateOf(false) }
    var isOptionTwoSelected by rememberSaveable { mutableStateOf(false) }
    var moreInfoInput by rememberSaveable { mutableStateOf("") }
    // Keyed on the three form values, so it runs on first composition and again after each toggle
    // or keystroke. playerId and handle are not keys, so a change to them alone is not sent until
    // a form value changes.
    LaunchedEffect(isOptionOneSelected, isOptionTwoSelected, moreInfoInput) {
        reportPlayerDataCallback(
            ReportPlayerData(
                playerId,
                handle,
                isOptionOneSelected,
                isOptionTwoSelected,
                moreInfoInput,
            ),
        )
    }
    // Shared by the tap-outside handler and the keyboard Done action, which both only clear focus.
    val focusManager = LocalFocusManager.current
    // On wide layouts the options are capped at 318.dp.
    val optionWidthModifier = Modifier
        .then(if (isOverWidthThreshold) Modifier.widthIn(max = 318.dp) else Modifier)
        .fillMaxWidth()
    // pointerInput is keyed on Unit, so the tap detector is installed once and kept across
    // recompositions. A tap on the column clears focus from the text field.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .pointerInput(Unit) {
                detectTapGestures(onTap = { focusManager.clearFocus() })
            },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        RenderThemedText(
            "Reporting helps keep ExampleStream safe.",
            Modifier.fillMaxWidth(),
            Token.Color.TextDefault,
            typography = Typography.Body,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(12.dp))
        // This prompt is the only place the option error appears; the checkboxes themselves get no
        // error styling.
        RenderThemedText(
            "Select at least one option:",
            optionWidthModifier.padding(horizontal = 10.dp, vertical = 4.dp),
            if (validation.hasOptionError) Token.Color.TextError else Token.Color.TextDefault,
            typography = Typography.Caption,
        )
        // Each toggle writes saveable state, which relaunches the effect above and updates the
        // parent's report data.
        Checkbox(
            isOptionOneSelected,
            CheckboxLabel("Inappropriate game handle", null),
            { isOptionOneSelected = it },
            optionWidthModifier.withTestTag("test_tag_report_confirmation_bottom_sheet_option1"),
            enabled = enabled,
        )
        Divider(optionWidthModifier)
        Checkbox(
            isOptionTwoSelected,
            CheckboxLabel("Inappropriate behavior", null),
            { isOptionTwoSelected = it },
            optionWidthModifier.withTestTag("test_tag_report_confirmation_bottom_sheet_option2"),
            enabled = enabled,
        )
        // After a submit with blank text, supportingText carries the ErrorSupportingText message.
        // The Done key only clears focus and does not submit.
        TextField(
            "Tell us more about what happened.",
            moreInfoInput,
            { moreInfoInput = it },
            Modifier
                .padding(vertical = 14.dp)
                .fillMaxWidth()
                .withTestTag("test_tag_report_confirmation_bottom_sheet_additional_info"),
            enabled,
            supportingText = validation.inputValidation,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                autoCorrect = true,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocus()
                },
            ),
        )
        RenderThemedText(
            "They won\u2019t be notified that you reported them.",
            Modifier.fillMaxWidth(),
            Token.Color.TextDefault,
            typography = Typography.Caption,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * It calls no remember, so a new BottomSheetActions is built on every recomposition. That is why
 * the click lambdas use the getter rather than a captured ReportPlayerData.
 */
@Composable
private fun rememberSheetActions(
    resultState: LoadingResult,
    playerActionStates: ImmutableMap<PlayerKey, LoadingResult>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    parentView: AppView,
    getReportPlayerData: () -> ReportPlayerData?,
    updateValidation: (CombineValidation) -> Unit,
    onDismissRequestFun: (Boolean, Any?) -> Unit,
): BottomSheetActions? {
    // Buttons exist only for a SuccessState result. Any other state gets no actions.
    if (resultState !is SuccessState) return null
    // Reached only for a SuccessState result, whose data is assumed to be a SocialPlayer; any
    // other data type would throw ClassCastException.
    val socialPlayer = resultState.data as SocialPlayer
    // Only the REPORT entry decides whether Report is enabled and whether Cancel is hidden.
    val actionState = playerActionStates.statusFor(PlayerKey.REPORT)
    // Report is clickable only when the REPORT action is idle or has failed. It is disabled
    // while that action is loading or has succeeded.
    val primaryButtonEnabled = actionState == IdleState ||
        actionState is LoadingFailure
    val focusManager = LocalFocusManager.current
    // Both checks run over the whole map, so the spinner shows only when an action is both loading
    // and pending.
    val primaryButtonInProgress = playerActionStates.isActionLoading() && playerActionStates.isActionPending()
    // Cancel is hidden once the REPORT action has succeeded.
    val secondaryActionInvisible = actionState is SuccessState
    return BottomSheetActions(
        ActionButton("Report", false) {
            // Report data is read at click time through getReportPlayerData, not captured when the
            // actions are built.
            onSubmitClicked(
                getReportPlayerData = getReportPlayerData,
                focusManager = focusManager,
                uiEventHandler = uiEventHandler,
                clEventHandler = clEventHandler,
                resultStateData = socialPlayer,
                parentView = parentView,
                updateValidation = updateValidation,
            )
        },
        primaryButtonEnabled,
        primaryButtonInProgress,
        secondaryActionInvisible,
        {
            // Dismisses with true and an OnResetPlayerActionState for REPORT, so the handler
            // receives the player's id together with the action key to reset.
            onReportRequested(
                onDismissRequest = onDismissRequestFun,
                resultStateData = socialPlayer,
            )
        },
        SecondaryActionData("Cancel") {
            // Cancel clears focus, sends a cancel CL event, then dismisses with false.
            onCancelClicked(
                focusManager = focusManager,
                clEventHandler = clEventHandler,
                resultStateData = socialPlayer,
                parentView = parentView,
                onDismissRequest = onDismissRequestFun,
            )
        },
        !primaryButtonInProgress,
    )
}

/**
 * With both options unchecked and moreInfo "  ", the first flag is true and the input gets the
 * error text. With one option checked and moreInfo "spam", the flag is false and the input gets
 * DefaultValidation("").
 */
private fun onSubmitClicked(
    getReportPlayerData: () -> ReportPlayerData?,
    focusManager: FocusManager,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    resultStateData: SocialPlayer,
    parentView: AppView,
    updateValidation: (CombineValidation) -> Unit,
) {
    // Null means the form has not reported yet, and the click is dropped silently.
    val data = getReportPlayerData() ?: return
    // First flag marks that no option was selected.
    val validation = CombineValidation(
        !data.isInappropriateGameHandle && !data.isInappropriateBehavior,
        when {
            // isBlank is true for empty and whitespace-only text alike.
            data.moreInfo.isBlank() -> ErrorSupportingText("Please include more info about your report.")
            else -> DefaultValidation("")
        },
    )
    // A passing submit leaves the parent's validation state unchanged, so errors from an earlier
    // failed attempt stay in it.
    if (validation.isValid) {
        focusManager.clearFocus()
        uiEventHandler.onUiEvent(OnReportPlayerConfirmedClick(data))
        clEventHandler.onClEvent(
            PlayerActionSubmitted(
                resultStateData,
                PlayerKey.REPORT,
                parentView,
                AppView.reportPlayer,
            ),
        )
    } else {
        // This is the only path that writes validation back to ReportPlayerSheet.
        updateValidation(validation)
    }
}

private fun onCancelClicked(
    focusManager: FocusManager,
    clEventHandler: ClEventHandler,
    resultStateData: SocialPlayer,
    parentView: AppView,
    onDismissRequest: (Boolean, Any?) -> Unit,
) {
    focusManager.clearFocus()
    clEventHandler.onClEvent(
        ReportPlayerCancelClicked(
            resultStateData,
            parentView,
            AppView.reportPlayer,
        ),
    )
    // playerId is passed as is, so it may be null here, unlike the empty-string fallback the form
    // uses.
    onDismissRequest(false, ReportDismissResult(resultStateData.playerId))
}

/**
 * Used as the action passed after the secondary-visibility flag. It dismisses without sending any
 * CL event.
 */
private fun onReportRequested(
    onDismissRequest: (Boolean, Any?) -> Unit,
    resultStateData: SocialPlayer,
) {
    onDismissRequest(
        true,
        OnResetPlayerActionState(
            resultStateData.playerId,
            PlayerKey.REPORT,
        ),
    )
}

/**
 * Serves as SheetHost's onDismiss. The closed CL event goes out only for a SuccessState result,
 * but the dismiss call runs for every state.
 */
private fun onReportConfirmed(
    resultState: LoadingResult,
    clEventHandler: ClEventHandler,
    parentView: AppView,
    onDismissRequestFun: (Boolean, Any?) -> Unit,
) {
    if (resultState is SuccessState) {
        val data = resultState.data as SocialPlayer
        clEventHandler.onClEvent(
            ReportPlayerSheetClosed(
                data,
                parentView,
                AppView.reportPlayer,
            ),
        )
    }
    onDismissRequestFun(true, null)
}

/**
 * Shows the form with fixed player values, no errors and a no-op callback, inside a 180.dp-high
 * box.
 */
@Preview
@Composable
private fun ReportSheetPreview() {
    BoxWithConstraints(
        modifier = Modifier.fillMaxWidth().height(180.dp),
    ) {
        ReportSheetContent(
            playerId = "0",
            handle = "SamplePlayer",
            validation = CombineValidation(false, DefaultValidation("")),
            enabled = true,
            reportPlayerDataCallback = { },
        )
    }
}
