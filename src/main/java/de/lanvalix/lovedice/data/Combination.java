/*
 * Links an action to a body area by their ids rather than by object references. It streams the two
 * ids as longs, actionId first, then bodyAreaId.
 */
package de.lanvalix.lovedice.data;

import de.enough.polish.io.Externalizable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class Combination implements Externalizable {
	
	public long actionId;
	public long bodyAreaId;

	public Combination(long actionId, long bodyAreaId) {
		this.actionId = actionId;
		this.bodyAreaId = bodyAreaId;
	}
	
	public Combination() {}

	public void read(DataInputStream in) throws IOException {
		actionId = in.readLong();
		bodyAreaId = in.readLong();
	}
	
	public void write(DataOutputStream out) throws IOException {
		out.writeLong(actionId);
		out.writeLong(bodyAreaId);
	}

}
