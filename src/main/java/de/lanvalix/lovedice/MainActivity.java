/*
 * Android entry activity; all its behaviour is inherited from MidletBridge.
 */
package de.lanvalix.lovedice;

import de.enough.polish.android.midlet.MidletBridge;

public class MainActivity extends MidletBridge
{
	
}
