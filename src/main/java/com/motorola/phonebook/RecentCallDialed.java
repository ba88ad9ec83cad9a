package com.motorola.phonebook;

/**
 * All counts and lengths here are 0, and add and delete change nothing, so no dialed-call history
 * survives between calls.
 */
public class RecentCallDialed 
{
	/**
	 * Every argument is discarded. A later add() or getRecord() sees none of these values.
	 */
	public RecentCallDialed(String name, String telNo, int type, int attrib, long time, int duration, boolean show_id) {}
	
	/**
	 * Find the number of the records; for dialed calls
	 * @return number
	 */
	public static int getNumberRecords() { return 0; }
	
	/**
	 * Find the maximum telephone length
	 * @return length for the new dialed calls
	 */
	public static int getMaxTelNoLength() { return 0; }
	
	/**
	 * Get the max call name length for the new dialed calls
	 * @return length
	 */
	public static int getMaxNameLength() { return 0; }
	
	/**
	 * Get the number of records that have been used for
	 * the call dialed.
	 * @return length
	 */
	public static int getUsedRecords() { return 0; }

	/**
	 * Get the record from the dialed calls 
	 * @param index for the call
	 */
	public void getRecord(int index) { }
	
	/**
	 * Used to add a history
	 */
	public void add() { }
	
	/**
	 * Delete the dialed call at position
	 * @param index to delete an history
	 */
	public static void delete(int index) {}
	
	/**
	 * Delete this history
	 */
	public static void deleteAll() {}
	
}
