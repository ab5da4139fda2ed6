/*
 * Exposes app.error.ErrorReporter in package p3 under the same name.
 */
package p3

typealias ErrorReporter = app.error.ErrorReporter
