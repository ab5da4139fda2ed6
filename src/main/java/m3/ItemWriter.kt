/*
 * Exposes app.writer.ItemWriter in package m3 under the same name.
 */
package m3

typealias ItemWriter = app.writer.ItemWriter
