/*
 * Pairs a numeric id with a display name and streams both. read must consume the fields in the
 * order write emits them: id first, then name.
 */
package de.lanvalix.lovedice.data;

import de.enough.polish.io.Externalizable;
import de.enough.polish.io.Serializer;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class Action implements Externalizable {

	public long id;
	public String name;
	
	public Action(long id, String name) {
		this.id = id;
		this.name = name;
	}
	
	public Action() {}

	public void read(DataInputStream in) throws IOException {
		id = in.readLong();
		name = (String) Serializer.deserialize(in);
	}

	public void write(DataOutputStream out) throws IOException {
		out.writeLong(id);
		Serializer.serialize(name, out);
	}
	
}
