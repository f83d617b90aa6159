/*
 * Holds the names and boolean gender flags of two players. reset sets localized default names and
 * gives player one true and player two false.
 */
package de.lanvalix.lovedice.data;

import de.enough.polish.io.Externalizable;
import de.enough.polish.io.Serializer;
import de.enough.polish.util.Locale;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class Players implements Externalizable {
	public String Player1Name;
	public boolean Player1Gender;
	public String Player2Name;
	public boolean Player2Gender;
	
	/*
	 * Setzt die Daten auf die Grundwerte zurück.
	 */
	public void reset() {
		Player1Name = Locale.get(39);
		Player2Name = Locale.get(40);
		Player1Gender = true;
		Player2Gender = false;
	}

	@Override
	public void read(DataInputStream in) throws IOException {
		// The field order must match write exactly: for each player, first the boolean flag, then
		// the serialized name. Reordering either method breaks stored data.
		Player1Gender = in.readBoolean();
		Player1Name = (String)Serializer.deserialize(in);
		Player2Gender = in.readBoolean();
		Player2Name = (String)Serializer.deserialize(in);
	}

	@Override
	public void write(DataOutputStream out) throws IOException {
		out.writeBoolean(Player1Gender);
		Serializer.serialize(Player1Name, out);
		out.writeBoolean(Player2Gender);
		Serializer.serialize(Player2Name, out);
	}
}
