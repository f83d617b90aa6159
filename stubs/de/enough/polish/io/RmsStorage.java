/*
 * Stand-in for J2ME Polish (de.enough.polish.io.RmsStorage): keeps each record, by name, as one
 * file in the app's private files directory, written and read through Serializer, so it outlives
 * a restart.
 */
package de.enough.polish.io;

import de.enough.polish.android.midlet.MidletBridge;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class RmsStorage {

	public void save(Object object, String name) throws IOException {
		try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file(name)))) {
			Serializer.serialize(object, out);
		}
	}

	/** The stored object; IOException where the record is missing or unreadable. */
	public Object read(String name) throws IOException {
		try (DataInputStream in = new DataInputStream(new FileInputStream(file(name)))) {
			return Serializer.deserialize(in);
		} catch (RuntimeException e) {
			throw new IOException("unreadable record " + name, e);
		}
	}

	private File file(String name) {
		return new File(MidletBridge.instance.getFilesDir(), name);
	}
}
