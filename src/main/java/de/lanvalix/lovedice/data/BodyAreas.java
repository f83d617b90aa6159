/*
 * Keeps an ordered list of BodyArea entries with access, deletion and appending by position,
 * persisted as one serialized Vector. reset replaces the list with twelve defaults, ids 2001 to
 * 2012, whose names come from localized strings.
 */
package de.lanvalix.lovedice.data;

import de.enough.polish.io.Externalizable;
import de.enough.polish.io.Serializer;
import de.enough.polish.util.Locale;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

public class BodyAreas implements Externalizable {
	
	/**
	 * Starts empty rather than null, unlike the list in Actions, so size and add work before reset
	 * or read. read replaces it with whatever Vector was stored.
	 */
	public Vector bodyAreas = new Vector();
	
	public int size() {
		return bodyAreas.size();
	}
	
	public BodyArea get(int i) {
		return (BodyArea) bodyAreas.elementAt(i);
	}

	public void deleteBodyArea(int indexOfBodyArea) {
		bodyAreas.removeElementAt(indexOfBodyArea);
	}

	public void reset() {
		bodyAreas = new Vector();
		
		bodyAreas.addElement(new BodyArea(2001, Locale.get(12), true, true));
		bodyAreas.addElement(new BodyArea(2002, Locale.get(11), true, true));
		bodyAreas.addElement(new BodyArea(2003, Locale.get(13), true, true));
		bodyAreas.addElement(new BodyArea(2004, Locale.get(18), true, true));
		bodyAreas.addElement(new BodyArea(2005, Locale.get(21), true, true));
		bodyAreas.addElement(new BodyArea(2006, Locale.get(15), true, true));
		bodyAreas.addElement(new BodyArea(2007, Locale.get(17), true, true));
		bodyAreas.addElement(new BodyArea(2008, Locale.get( 19), true, true));
		// From here the flags differ: 2009 and 2010 are male only and 2011 is female only. Every
		// other default has both flags set.
		bodyAreas.addElement(new BodyArea(2009, Locale.get(20), true, false));
		bodyAreas.addElement(new BodyArea(2010, Locale.get(10), true, false));
		bodyAreas.addElement(new BodyArea(2011, Locale.get(14), false, true));
		bodyAreas.addElement(new BodyArea(2012, Locale.get(16), true, true));
	}

	public void add(BodyArea bodyArea) {
		bodyAreas.addElement(bodyArea);
	}


	public void read(DataInputStream in) throws IOException {
		bodyAreas = (Vector) Serializer.deserialize(in);
	}

	public void write(DataOutputStream out) throws IOException {
		Serializer.serialize(bodyAreas, out);
		
	}

}
