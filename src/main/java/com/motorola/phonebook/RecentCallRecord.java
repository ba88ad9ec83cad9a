package com.motorola.phonebook;

/**
 * Not implemented
 *
 */
public class RecentCallRecord 
{
	/**
	 * A call's type and attribute. They are not final, and both 0.
	 */
	public static int VOICE = 0;
	public static int CALL_CONNECTED = 0;

}
