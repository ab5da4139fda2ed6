/*
 * Each step keeps its size as a plain Int, so callers convert it to Dp themselves.
 */
package design

/**
 * Spacing steps of the checkbox, in dp: Label (the label's top padding, which centres its first
 * line on the 44 dp box), Stack (between the label and its message) and Icon (after the message
 * icon).
 */
enum class Spacing(val size: Int) {
    Label(12),
    Stack(4),
    Icon(4),
}
