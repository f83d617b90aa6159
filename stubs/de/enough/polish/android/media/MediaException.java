/*
 * Stand-in for J2ME Polish (de.enough.polish.android.media.MediaException): a sound that cannot be
 * played.
 */
package de.enough.polish.android.media;

public class MediaException extends Exception {
}
