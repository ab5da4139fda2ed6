/*
 * Constant names are logged verbatim, so renaming one changes the written data.
 */
package com.netflix.cl.model.game;

/**
 * A player's presence in a presence event; written by name.
 */
public enum PresenceStatus {
    online,
    offline
}
