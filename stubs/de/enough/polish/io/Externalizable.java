/*
 * Stand-in for J2ME Polish (de.enough.polish.io.Externalizable): an object that writes and reads
 * its own fields; Serializer restores it through its no-argument constructor.
 */
package de.enough.polish.io;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public interface Externalizable {

	void read(DataInputStream in) throws IOException;

	void write(DataOutputStream out) throws IOException;
}
