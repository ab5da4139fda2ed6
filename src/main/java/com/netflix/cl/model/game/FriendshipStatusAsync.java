/*
 * The three constant names are logged verbatim; renaming one alters the output.
 */
package com.netflix.cl.model.game;

/**
 * A player's friendship status in a friendship update event; written by name.
 */
public enum FriendshipStatusAsync {
    connected,
    none,
    blocked
}
