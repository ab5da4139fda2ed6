/*
 * Renaming a constant changes the logged command value; Selected requires one.
 */
package com.netflix.cl.model;

/**
 * The command a selection or request ran; written by name.
 */
public enum CommandValue {
    HideCommand,
    SelectCommand,
    ShowCommand,
    ViewAccountMenuCommand
}
