/*
 * Stand-in for J2ME Polish (de.enough.polish.android.midlet.MIDlet): the application class that
 * MidletBridge creates and drives through the activity's life cycle. Its properties are the
 * <application> meta-data of the manifest.
 */
package de.enough.polish.android.midlet;

public abstract class MIDlet {

	protected abstract void startApp() throws MIDletStateChangeException;

	protected abstract void pauseApp();

	protected abstract void destroyApp(boolean unconditional) throws MIDletStateChangeException;

	/** The <application> meta-data of that name, else null. */
	public String getAppProperty(String key) {
		return MidletBridge.instance.metaData(key);
	}

	/** Ends the app: finishes the activity. */
	public void notifyDestroyed() {
		MidletBridge.instance.finish();
	}
}
