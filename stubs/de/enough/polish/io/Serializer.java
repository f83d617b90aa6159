/*
 * Stand-in for J2ME Polish (de.enough.polish.io.Serializer): writes and reads null, String, Vector
 * (of these) and Externalizable objects. Each value starts with a type byte; an Externalizable is
 * stored by class name and rebuilt through its no-argument constructor.
 */
package de.enough.polish.io;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * Writes a value as a type byte followed by its data, and reads it back in the same order; unlike
 * J2ME Polish's Serializer, which also stores numbers and arrays, any other type here throws
 * IOException.
 */
public class Serializer {

	private static final int NULL = 0, STRING = 1, VECTOR = 2, EXTERNALIZABLE = 3;

	public static void serialize(Object object, DataOutputStream out) throws IOException {
		if (object == null) {
			out.writeByte(NULL);
		} else if (object instanceof String) {
			out.writeByte(STRING);
			out.writeUTF((String) object);
		} else if (object instanceof Vector) {
			Vector vector = (Vector) object;
			out.writeByte(VECTOR);
			out.writeInt(vector.size());
			for (int i = 0; i < vector.size(); i++)
				serialize(vector.elementAt(i), out);
		} else if (object instanceof Externalizable) {
			out.writeByte(EXTERNALIZABLE);
			out.writeUTF(object.getClass().getName());
			((Externalizable) object).write(out);
		} else {
			throw new IOException("cannot serialize " + object.getClass().getName());
		}
	}

	public static Object deserialize(DataInputStream in) throws IOException {
		int type = in.readByte();
		switch (type) {
		case NULL:
			return null;
		case STRING:
			return in.readUTF();
		case VECTOR:
			int size = in.readInt();
			Vector vector = new Vector();
			for (int i = 0; i < size; i++)
				vector.addElement(deserialize(in));
			return vector;
		case EXTERNALIZABLE:
			String className = in.readUTF();
			Externalizable object;
			try {
				object = (Externalizable) Class.forName(className).getDeclaredConstructor().newInstance();
			} catch (Exception e) {
				throw new IOException("cannot restore " + className, e);
			}
			object.read(in);
			return object;
		default:
			throw new IOException("unknown type " + type);
		}
	}
}
