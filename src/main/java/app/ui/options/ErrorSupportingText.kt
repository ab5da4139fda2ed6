/*
 * Marks supporting text as an error, which puts TextField into its error state.
 */
package app.ui.options

class ErrorSupportingText(supportingText: String) : HawkinsInputValidation(supportingText)
