/*
 * Stand-in for J2ME Polish (de.enough.polish.ui.Style): the design of a screen or item. The stand-in
 * shows everything in Android's plain look, so a style carries nothing.
 */
package de.enough.polish.ui;

public class Style {
}
