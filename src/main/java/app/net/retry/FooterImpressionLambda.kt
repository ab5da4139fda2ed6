/*
 * Two-state network reachability, carried inside SessionHolder as its status field.
 */
package app.net.retry

/** Whether the device can reach the network. */
enum class FooterImpressionLambda {
    ONLINE, OFFLINE
}
