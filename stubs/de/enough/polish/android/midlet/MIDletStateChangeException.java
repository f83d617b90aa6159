/*
 * Stand-in for J2ME Polish (de.enough.polish.android.midlet.MIDletStateChangeException): thrown by a
 * MIDlet that cannot change its state.
 */
package de.enough.polish.android.midlet;

public class MIDletStateChangeException extends Exception {
}
