/*
 * Stores a body area's id, name and two flags, male and female. They are streamed in a fixed
 * order: female, id, male, then name. read and write must keep that same order, or stored data
 * will be misread.
 */
package de.lanvalix.lovedice.data;

import de.enough.polish.io.Externalizable;
import de.enough.polish.io.Serializer;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class BodyArea implements Externalizable {
	
	public long id;
	public String name;
	public boolean male;
    public boolean female;
    
    public BodyArea(long id, String name, boolean male, boolean female) {
    	this.id = id;
    	this.name = name;
    	this.male = male;
    	this.female = female;
    }
    
    public BodyArea() {}
    
	public void read(DataInputStream in) throws IOException {
		female = in.readBoolean();
		id = in.readLong();
		male = in.readBoolean();
		name = (String) Serializer.deserialize(in);
	}
	
	public void write(DataOutputStream out) throws IOException {
		out.writeBoolean(female);
		out.writeLong(id);
		out.writeBoolean(male);
		Serializer.serialize(name, out);
	}

}
