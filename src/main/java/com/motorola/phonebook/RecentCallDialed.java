package com.motorola.phonebook;

import java.util.Vector;

/**
 * The 10 most recent dialed calls, newest first, held in memory.
 */
public class RecentCallDialed 
{
	/** The stored calls, newest first. */
	private static Vector calls = new Vector();

	/** The fields of a call. */
	public String name, telNo;
	public int type, attrib, duration;
	public long time;
	public boolean show_id;

	/**
	 * Sets the fields of a call, for add().
	 */
	public RecentCallDialed(String name, String telNo, int type, int attrib, long time, int duration, boolean show_id) {
		this.name = name;
		this.telNo = telNo;
		this.type = type;
		this.attrib = attrib;
		this.time = time;
		this.duration = duration;
		this.show_id = show_id;
	}
	
	/**
	 * Find the number of the records; for dialed calls
	 * @return number
	 */
	public static int getNumberRecords() { return 10; }
	
	/**
	 * Find the maximum telephone length
	 * @return length for the new dialed calls
	 */
	public static int getMaxTelNoLength() { return 32; }
	
	/**
	 * Get the max call name length for the new dialed calls
	 * @return length
	 */
	public static int getMaxNameLength() { return 24; }
	
	/**
	 * Get the number of records that have been used for
	 * the call dialed.
	 * @return length
	 */
	public static int getUsedRecords() { return calls.size(); }

	/**
	 * Get the record from the dialed calls 
	 * @param index for the call
	 */
	public void getRecord(int index) {
		RecentCallDialed c = (RecentCallDialed) calls.elementAt(index);
		name = c.name;
		telNo = c.telNo;
		type = c.type;
		attrib = c.attrib;
		time = c.time;
		duration = c.duration;
		show_id = c.show_id;
	}
	
	/**
	 * Used to add a history
	 */
	public void add() {
		calls.insertElementAt(new RecentCallDialed(name, telNo, type, attrib, time, duration, show_id), 0);
		if (calls.size() > getNumberRecords()) calls.removeElementAt(getNumberRecords());
	}
	
	/**
	 * Delete the dialed call at position
	 * @param index to delete an history
	 */
	public static void delete(int index) { calls.removeElementAt(index); }
	
	/**
	 * Delete this history
	 */
	public static void deleteAll() { calls.removeAllElements(); }
	
}
