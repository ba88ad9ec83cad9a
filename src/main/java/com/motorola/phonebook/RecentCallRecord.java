package com.motorola.phonebook;

/**
 * Not implemented
 *
 */
public class RecentCallRecord 
{
	/**
	 * These are package-private, not final, and both 0, so they compare equal.
	 */
	static int VOICE = 0;
	static int CALL_CONNECTED = 0;

}
