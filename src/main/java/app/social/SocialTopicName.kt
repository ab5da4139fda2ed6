/*
 * Names the real-time channel's social topics by their topic strings.
 */
package app.social

/** The social topics of the real-time channel (the echo topic is not subscribed). */
enum class SocialTopicName(val topicName: String) {
    ECHO("ngp-sdk-echo"),
}
