/*
 * Three display stages for a note, in declared order.
 */
package com.zallevex.airplay.tools;

public enum NoteEnumState {
    NOT_SHOWED,
    SHOWING,
    SHOWED
}
