package com.motorola.phonebook;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * This Class handles interaction with the
 * phone book
 */
public class PhoneBookRecord 
{
    /**
     * The no-argument constructor keeps no state, so a record built this way carries no name,
     * number, type or category.
     */
    public PhoneBookRecord() {}
	
    /**
     * All nine constants are 0 and not final. They compare equal to one another, so passing any
     * one of them as a device, type, category or format gives the same argument. Any class can
     * also reassign them at run time.
     */
    public static int PHONE_MEMORY = 0;
    public static int SIM_MEMORY = 0;
    public static int ALL_MEMORY = 0;
    public static int SORT_BY_NAME = 0;
    public static int MAIN = 0;
    public static int HOME = 0;
    public static int MAILING_LIST = 0;
    public static int CATEGORY_GENERAL = 0;
    public static int VCARD_3_0 = 0;
    
    /**
     * Used for store this record for later add
     * @param name name for this record
     * @param telNo phone number for this record
     * @param type type of the phone number
     * @param categoryID category of this record
     */
    public PhoneBookRecord(String name, String telNo, int type, int categoryID) {}
    
    /**
     * This is used to add this record
     * @param sortOrder sort order
     * @return the result of the add
     */
    public int add(int sortOrder) { return 0; }

    /**
     * @param name name of the category
     * @return the new category
     */
    public static int addCategory(String name) { return 0; }
    
    /**
     * This is used to add the member to the mailing list
     * @param mlSpeedNo the speed code for the list
     * @param mbSpeedNo member that is going to be added to the list.
     */
    public static void addMailingListMember(int mlSpeedNo, int mbSpeedNo) {}
    
    /**
     * This is used to create a mailing list with the members in the
     * array
     * @param members the members for this mailing list
     * @param sortOrder sort order
     * @return the mailing list
     */
    public int createMailingList(int members[], int sortOrder) { return 0; }
    
    /**
     * Deletes the record at the index 
     * @param index - index of the record item.
     * @param sortOrder - sort order.
     */
    public static void delete(int index, int sortOrder) {}
    
    /**
     * Deletes all the records in the phone book
     */
    public static void deleteAll() {}

    /**
     * Delete this category
     * @param categoryId the category
     */
    public static void deleteCategory(int categoryId) {}

    /**
     * Remove a member from the mailing list.
     * @param mlSpeedNo The mailing list speed code
     * @param mbSpeedNo the member that will be removed from the list
     */
    public static void deleteMailingListMember(int mlSpeedNo, int mbSpeedNo) {}

    /**
     * Find the first position where this email appears
     * @param email to find at a position
     * @param sortOrder sort order
     * @return the position where this occurred
     */
    public int findRecordByEmail(String email, int sortOrder) { return 0;}

    /**
     * Find the first position where this character appears
     * @param firstChar to find at a position
     * @param sortOrder sort order
     * @return the position where this occurred
     */
    public int findRecordByName(char firstChar, int sortOrder) { return 0;}
    
    /**
     * Find the first position where this telephone appears
     * @param tel to find at a position
     * @param sortOrder sort order
     * @return the position where this occurred
     */
    public int findRecordByTelNo(String tel, int sortOrder) { return 0;}
 
    /**
     * Create a phonebook entry from a VCard
     * @param in to pull the VCard from
     * @param device the phonebook device
     * @return the position of the phonebook entry
     */
    public static int fromVFormat(InputStream in, int device) { return 0; }
    
    /**
     * Get number of records available
     * @param device the phonebook device
     * @return number available records
     */
    public static int getAvailableRecords(int device) { return 0; }
    
    /**
     * Get the category of an index 
     * @param index to lookup
     */
    public static int getCategoryIdByIndex(int index) { return 0; }
    
    /**
     * Get the members for a category
     * @param categoryId the category
     */
    public static int[] getCategoryMembers(int categoryId) { 
    	// A fresh zero-length array is returned on every call, never null, so callers can loop
    	// over it without a null check. Changing it affects no later call.
    	return new int[0];
    }
    
    /**
     * Get name for a category
     * @param categoryId the category
     */
    public static String getCategoryName(int categoryId) { 
    	// The name is always an empty string and never null, for any category id including unknown
    	// ones.
    	return "";
    }
    
    /**
     * Get the current category view
     * @return category id
     */
    public static int getCurrentCategoryView() { return 0; }

    /**
     * The result is 0 for every speed code. That equals PHONE_MEMORY, SIM_MEMORY and ALL_MEMORY,
     * so callers cannot tell devices apart from it.
     */
    public static int getDeviceType(int speedNo) { return 0; }

    /**
     * Get the index of a record by its speed code
     * @param speedNo the speed code of the record
     * @param sortOrder sort order
     * @return the index of the record
     */
    public static int getIndexBySpeedNo(int speedNo, int sortOrder) { return 0; }
    
    /**
     * Get the members of a mailing list
     * @return a list of the items
     */
    public static int[] getMailingListMembers(int speedNo) { 
    	// The result is always a new empty array, whatever the speed code, so the member count
    	// seen here is 0. It matches getNumberMailingListMembers.
    	return new int[0];
    }
    
    /**
     * Get the maximum sized name that can be added
     * @param device the phonebook device
     * @return the size of the name that can be added
     */
    public static int getMaxNameLength(int device){ return 0; }
    
    /**
     * This always returns 0 whatever the device. A caller that limits input to this length would
     * accept no characters.
     */
    public static int getMaxTelNoLength(int device) { return 0; }

    /**
     * Both arguments are ignored and the result is always 0, so repeated calls never hand out
     * distinct speed codes.
     */
    public static int getNewSpeedNo(int num, int device) { return 0; }
    
    /**
     * The maximum length of the category name
     * @return the length
     */
    public static int getMaxCategoryNameLength() { return 0; }

    /**
     * The maximum length of an e-mail
     * @return the length
     */
    public static int getMaxEmailLength() { return 0; }

    /**
     * The number of categories
     * @return the number
     */
    public static int getNumberCategories() { return 0; }
    
    /**
     * The number of members of this category
     * @return the number
     */
    public static int getNumberCategoryMembers(int categoryId) { return 0; }
    
    /**
     * Find the number of items on a mailing list.
     * @param speedNo of the mailing list
     * @return the number
     */
    public static int getNumberMailingListMembers(int speedNo) { return 0; }
    
    /**
     * Get the number of records
     */
    public static int getNumberRecords(int device) { return 0; }
    
    /**
     * Get the number of records by name.
     */
    public static int getNumberRecordsByName(String name) { return 0; }
    
    /**
     * This leaves the object unchanged for every index and sort order. An out-of-range or negative
     * index throws nothing and produces no error value.
     */
    public void getRecord(int index, int sortOrder) { }
    
    /**
     * This method should be used to find
     * how many records have been used
     * @param device the phonebook device
     * @param sortOrder sort order
     * @return number of used records
     */
    public static int getUsedRecords(int device, int sortOrder) { return 0; }
    
    /**
     * Is this item a member of the mailing list.
     * @param mlSpeedNo the mailing list
     * @param mbSpeedNo the requested item
     * @return boolean if is currently part of this list
     */
    public static boolean isMailingListMember(int mlSpeedNo, int mbSpeedNo) { return false; }
    
    /**
     * Tells if contact is a primary contact.
     * @param speedNo speed no for the contact
     */
    public static boolean isPrimary(int speedNo) { return false; }
    
   
    /**
     * reset the primary flag for this record
     * @param index
     */
    public static void resetPrimary(int index, int sortOrder){}
    
    /**
     * set the current category that is being viewed 
     * @param categoryId this category will be viewed
     * @return the result
     */
    public static int setCategoryView(int categoryId) { return 0; }
    
    /**
     * Set the primary flag for this record
     * @param index
     */
    public static void setPrimary(int index, int sortOrder) {}
    
    /**
     * method to print out the vcard
     * @param out to print too
     * @param index for the card
     * @param outFormat version format
     * @param sortOrder sort order
     */
    public static void toVFormat(OutputStream out, int index, int outFormat, int sortOrder){}

    /**
     * Update this item
     * @param index 
     * @param sortOrder
     * @return the status on the update
     */
    public int update(int index, int sortOrder) { return 0; }
    
}
