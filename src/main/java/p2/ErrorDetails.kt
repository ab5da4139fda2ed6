/*
 * Exposes app.error.model.ErrorDetails2 in package p2 under the name ErrorDetails.
 */
package p2

typealias ErrorDetails = app.error.model.ErrorDetails2
