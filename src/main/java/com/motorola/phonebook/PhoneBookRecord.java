package com.motorola.phonebook;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.util.Hashtable;
import java.util.Vector;

/**
 * This Class handles interaction with the
 * phone book
 */
public class PhoneBookRecord 
{
    /**
     * The no-argument constructor leaves the fields empty, so a record built this way carries no name,
     * number, type or category.
     */
    public PhoneBookRecord() {}
	
    /**
     * Devices, number types, the sort order, the first category and the vCard format. Within each
     * kind the values differ, so each names one argument. They are not final: any class can
     * also reassign them at run time.
     */
    public static int PHONE_MEMORY = 0;
    public static int SIM_MEMORY = 1;
    public static int ALL_MEMORY = 2;
    public static int SORT_BY_NAME = 0;
    public static int MAIN = 0;
    public static int HOME = 1;
    public static int MAILING_LIST = 2;
    public static int CATEGORY_GENERAL = 0;
    public static int VCARD_3_0 = 0;

    /** Records in phone memory, speed numbers 1 to this. */
    private static final int PHONE_RECORDS = 500;
    /** Records in SIM memory, speed numbers right after those of phone memory. */
    private static final int SIM_RECORDS = 250;
    /** The stored records, in name order. */
    private static Vector records = new Vector();

    /** The fields of a record. */
    public String name = "", telNo = "", email = "";
    public int type, categoryId, speedNo;
    /** The primary flag of a stored record. */
    private boolean primary;
    /** The member speed numbers (Integer) of a stored mailing list. */
    private Vector members = new Vector();

    /** Category ids (Integer) in the order they were made, their names, the next id and the view. */
    private static Vector categories = new Vector();
    private static Hashtable categoryNames = new Hashtable();
    private static int nextCategoryId = CATEGORY_GENERAL, categoryView = CATEGORY_GENERAL;
    static { addCategory("General"); }
    
    /**
     * Used for store this record for later add
     * @param name name for this record
     * @param telNo phone number for this record
     * @param type type of the phone number
     * @param categoryID category of this record
     */
    public PhoneBookRecord(String name, String telNo, int type, int categoryID) {
        this.name = name;
        this.telNo = telNo;
        this.type = type;
        this.categoryId = categoryID;
    }
    
    /**
     * This is used to add this record
     * @param sortOrder sort order
     * @return the result of the add
     */
    public int add(int sortOrder) {
        int n = getNewSpeedNo(speedNo, getDeviceType(speedNo));
        if (n < 0) return -1;
        PhoneBookRecord r = new PhoneBookRecord();
        copy(this, r);
        r.speedNo = speedNo = n;
        return insert(r);
    }

    /**
     * @param name name of the category
     * @return the new category
     */
    public static int addCategory(String name) {
        Integer id = new Integer(nextCategoryId++);
        categories.addElement(id);
        categoryNames.put(id, name);
        return id.intValue();
    }
    
    /**
     * This is used to add the member to the mailing list
     * @param mlSpeedNo the speed code for the list
     * @param mbSpeedNo member that is going to be added to the list.
     */
    public static void addMailingListMember(int mlSpeedNo, int mbSpeedNo) {
        Vector v = mailingList(mlSpeedNo);
        if (!v.contains(new Integer(mbSpeedNo))) v.addElement(new Integer(mbSpeedNo));
    }
    
    /**
     * This is used to create a mailing list with the members in the
     * array
     * @param members the members for this mailing list
     * @param sortOrder sort order
     * @return the mailing list
     */
    public int createMailingList(int members[], int sortOrder) {
        type = MAILING_LIST;
        int index = add(sortOrder);
        for (int i = 0; index >= 0 && i < members.length; i++) addMailingListMember(speedNo, members[i]);
        return index;
    }
    
    /**
     * Deletes the record at the index 
     * @param index - index of the record item.
     * @param sortOrder - sort order.
     */
    public static void delete(int index, int sortOrder) { records.removeElementAt(index); }
    
    /**
     * Deletes all the records in the phone book
     */
    public static void deleteAll() { records.removeAllElements(); }

    /**
     * Delete this category
     * @param categoryId the category
     */
    public static void deleteCategory(int categoryId) {
        categories.removeElement(new Integer(categoryId));
        categoryNames.remove(new Integer(categoryId));
        for (int i = 0; i < records.size(); i++) if (at(i).categoryId == categoryId) at(i).categoryId = CATEGORY_GENERAL;
    }

    /**
     * Remove a member from the mailing list.
     * @param mlSpeedNo The mailing list speed code
     * @param mbSpeedNo the member that will be removed from the list
     */
    public static void deleteMailingListMember(int mlSpeedNo, int mbSpeedNo) { mailingList(mlSpeedNo).removeElement(new Integer(mbSpeedNo)); }

    /**
     * Find the first position where this email appears
     * @param email to find at a position
     * @param sortOrder sort order
     * @return the position where this occurred
     */
    public int findRecordByEmail(String email, int sortOrder) { return find(email, false); }

    /**
     * Find the first position where this character appears
     * @param firstChar to find at a position
     * @param sortOrder sort order
     * @return the position where this occurred
     */
    public int findRecordByName(char firstChar, int sortOrder) {
        for (int i = 0; i < records.size(); i++) {
            String n = at(i).name;
            if (n.length() > 0 && Character.toLowerCase(n.charAt(0)) == Character.toLowerCase(firstChar)) return i;
        }
        return -1;
    }
    
    /**
     * Find the first position where this telephone appears
     * @param tel to find at a position
     * @param sortOrder sort order
     * @return the position where this occurred
     */
    public int findRecordByTelNo(String tel, int sortOrder) { return find(tel, true); }
 
    /**
     * Create a phonebook entry from a VCard
     * @param in to pull the VCard from
     * @param device the phonebook device
     * @return the position of the phonebook entry
     */
    public static int fromVFormat(InputStream in, int device) {
        String name = null, tel = null, email = "";
        int type = MAIN, c;
        StringBuffer line = new StringBuffer();
        try {
            Reader r = new InputStreamReader(in, "UTF-8");
            do {
                c = r.read();
                if (c >= 0 && c != '\n') {
                    if (c != '\r') line.append((char) c);
                    continue;
                }
                String s = line.toString();
                int colon = s.indexOf(':');
                String head = s.substring(0, Math.max(colon, 0)).toUpperCase() + ";";
                String key = head.substring(0, head.indexOf(';')), value = s.substring(colon + 1);
                line.setLength(0);
                if (key.equals("END")) break;
                if (key.equals("FN")) name = value;
                if (key.equals("EMAIL")) email = value;
                if (key.equals("TEL") && tel == null) {
                    tel = value;
                    type = head.indexOf("HOME") > 0 ? HOME : MAIN;
                }
            } while (c >= 0);
        } catch (IOException e) {
            return -1;
        }
        PhoneBookRecord p = new PhoneBookRecord(name, tel == null ? "" : tel, type, CATEGORY_GENERAL);
        p.email = email;
        p.speedNo = getNewSpeedNo(0, device);
        return name == null || p.speedNo < 0 ? -1 : p.add(SORT_BY_NAME);
    }
    
    /**
     * Get number of records available
     * @param device the phonebook device
     * @return number available records
     */
    public static int getAvailableRecords(int device) { return getNumberRecords(device) - getUsedRecords(device, SORT_BY_NAME); }
    
    /**
     * Get the category of an index 
     * @param index to lookup
     */
    public static int getCategoryIdByIndex(int index) { return ((Integer) categories.elementAt(index)).intValue(); }
    
    /**
     * Get the members for a category
     * @param categoryId the category
     */
    public static int[] getCategoryMembers(int categoryId) { 
    	// A fresh array of speed numbers is returned on every call, never null, so callers can loop
    	// over it without a null check. Changing it affects no later call.
    	Vector v = new Vector();
    	for (int i = 0; i < records.size(); i++) if (at(i).categoryId == categoryId) v.addElement(new Integer(at(i).speedNo));
    	return toArray(v);
    }
    
    /**
     * Get name for a category
     * @param categoryId the category
     */
    public static String getCategoryName(int categoryId) { 
    	// The name given to addCategory, or null for an id that doesn't exist, such as unknown or deleted
    	// ones.
    	return (String) categoryNames.get(new Integer(categoryId));
    }
    
    /**
     * Get the current category view
     * @return category id
     */
    public static int getCurrentCategoryView() { return categoryView; }

    /**
     * The device that a speed code falls in: SIM_MEMORY above the phone memory's codes, else
     * PHONE_MEMORY.
     */
    public static int getDeviceType(int speedNo) { return speedNo > PHONE_RECORDS ? SIM_MEMORY : PHONE_MEMORY; }

    /**
     * Get the index of a record by its speed code
     * @param speedNo the speed code of the record
     * @param sortOrder sort order
     * @return the index of the record
     */
    public static int getIndexBySpeedNo(int speedNo, int sortOrder) {
        for (int i = 0; i < records.size(); i++) if (at(i).speedNo == speedNo) return i;
        return -1;
    }
    
    /**
     * Get the members of a mailing list
     * @return a list of the items
     */
    public static int[] getMailingListMembers(int speedNo) { 
    	// The result is always a new array, empty where the speed code holds no mailing list, so the
    	// member count seen here matches getNumberMailingListMembers.
    	return toArray(mailingList(speedNo));
    }
    
    /**
     * Get the maximum sized name that can be added
     * @param device the phonebook device
     * @return the size of the name that can be added
     */
    public static int getMaxNameLength(int device){ return device == PHONE_MEMORY ? 24 : 16; }
    
    /**
     * The maximum length of a telephone number on that device.
     */
    public static int getMaxTelNoLength(int device) { return device == PHONE_MEMORY ? 32 : 20; }

    /**
     * The first free speed code not below num within the device's range; -1 when none is free.
     */
    public static int getNewSpeedNo(int num, int device) {
        for (int n = Math.max(num, first(device)); n < first(device) + getNumberRecords(device); n++) {
            if (getIndexBySpeedNo(n, SORT_BY_NAME) < 0) return n;
        }
        return -1;
    }
    
    /**
     * The maximum length of the category name
     * @return the length
     */
    public static int getMaxCategoryNameLength() { return 16; }

    /**
     * The maximum length of an e-mail
     * @return the length
     */
    public static int getMaxEmailLength() { return 64; }

    /**
     * The number of categories
     * @return the number
     */
    public static int getNumberCategories() { return categories.size(); }
    
    /**
     * The number of members of this category
     * @return the number
     */
    public static int getNumberCategoryMembers(int categoryId) { return getCategoryMembers(categoryId).length; }
    
    /**
     * Find the number of items on a mailing list.
     * @param speedNo of the mailing list
     * @return the number
     */
    public static int getNumberMailingListMembers(int speedNo) { return mailingList(speedNo).size(); }
    
    /**
     * Get the number of records
     */
    public static int getNumberRecords(int device) {
        return (device == SIM_MEMORY ? 0 : PHONE_RECORDS) + (device == PHONE_MEMORY ? 0 : SIM_RECORDS);
    }
    
    /**
     * Get the number of records by name.
     */
    public static int getNumberRecordsByName(String name) {
        int n = 0;
        for (int i = 0; i < records.size(); i++) if (at(i).name.equals(name)) n++;
        return n;
    }
    
    /**
     * Copies the fields of the record at index into this object. A bad index throws.
     */
    public void getRecord(int index, int sortOrder) {
        copy(at(index), this);
        speedNo = at(index).speedNo;
    }
    
    /**
     * This method should be used to find
     * how many records have been used
     * @param device the phonebook device
     * @param sortOrder sort order
     * @return number of used records
     */
    public static int getUsedRecords(int device, int sortOrder) {
        int n = 0;
        for (int i = 0; i < records.size(); i++) {
            int s = at(i).speedNo - first(device);
            if (s >= 0 && s < getNumberRecords(device)) n++;
        }
        return n;
    }
    
    /**
     * Is this item a member of the mailing list.
     * @param mlSpeedNo the mailing list
     * @param mbSpeedNo the requested item
     * @return boolean if is currently part of this list
     */
    public static boolean isMailingListMember(int mlSpeedNo, int mbSpeedNo) { return mailingList(mlSpeedNo).contains(new Integer(mbSpeedNo)); }
    
    /**
     * Tells if contact is a primary contact.
     * @param speedNo speed no for the contact
     */
    public static boolean isPrimary(int speedNo) {
        int i = getIndexBySpeedNo(speedNo, SORT_BY_NAME);
        return i >= 0 && at(i).primary;
    }
    
   
    /**
     * reset the primary flag for this record
     * @param index
     */
    public static void resetPrimary(int index, int sortOrder){ at(index).primary = false; }
    
    /**
     * set the current category that is being viewed 
     * @param categoryId this category will be viewed
     * @return the result
     */
    public static int setCategoryView(int categoryId) {
        if (getCategoryName(categoryId) == null) return -1;
        categoryView = categoryId;
        return 0;
    }
    
    /**
     * Set the primary flag for this record
     * @param index
     */
    public static void setPrimary(int index, int sortOrder) { at(index).primary = true; }
    
    /**
     * method to print out the vcard
     * @param out to print too
     * @param index for the card
     * @param outFormat version format
     * @param sortOrder sort order
     */
    public static void toVFormat(OutputStream out, int index, int outFormat, int sortOrder){
        PhoneBookRecord r = at(index);
        String s = "BEGIN:VCARD\r\nVERSION:3.0\r\nN:" + r.name + "\r\nFN:" + r.name + "\r\n"
            + (r.type == HOME ? "TEL;TYPE=HOME:" : "TEL:") + r.telNo + "\r\n"
            + (r.email.length() > 0 ? "EMAIL:" + r.email + "\r\n" : "") + "END:VCARD\r\n";
        try {
            out.write(s.getBytes("UTF-8"));
        } catch (IOException e) {
            throw new RuntimeException(e.toString());
        }
    }

    /**
     * Update this item
     * @param index 
     * @param sortOrder
     * @return the status on the update
     */
    public int update(int index, int sortOrder) {
        PhoneBookRecord r = at(index);
        records.removeElementAt(index);
        copy(this, r);
        return insert(r);
    }

    /** The stored record at index; a bad index throws. */
    private static PhoneBookRecord at(int index) { return (PhoneBookRecord) records.elementAt(index); }

    /** The first speed code of a device. */
    private static int first(int device) { return device == SIM_MEMORY ? PHONE_RECORDS + 1 : 1; }

    /** Copies name, number, type, category and e-mail from one record to another. */
    private static void copy(PhoneBookRecord from, PhoneBookRecord to) {
        to.name = from.name;
        to.telNo = from.telNo;
        to.type = from.type;
        to.categoryId = from.categoryId;
        to.email = from.email;
    }

    /** Stores a record after those whose names sort before or equal to its own; returns its index. */
    private static int insert(PhoneBookRecord r) {
        int i = 0;
        while (i < records.size() && at(i).name.toLowerCase().compareTo(r.name.toLowerCase()) <= 0) i++;
        records.insertElementAt(r, i);
        return i;
    }

    /** The members of the mailing list stored under speedNo; a new empty Vector when it holds none. */
    private static Vector mailingList(int speedNo) {
        int i = getIndexBySpeedNo(speedNo, SORT_BY_NAME);
        return i >= 0 && at(i).type == MAILING_LIST ? at(i).members : new Vector();
    }

    /** The Integers of v as an int array. */
    private static int[] toArray(Vector v) {
        int[] a = new int[v.size()];
        for (int i = 0; i < a.length; i++) a[i] = ((Integer) v.elementAt(i)).intValue();
        return a;
    }

    /** Index of the first record whose number (tel) or else e-mail equals value; -1 when none. */
    private static int find(String value, boolean tel) {
        for (int i = 0; i < records.size(); i++) if (value.equals(tel ? at(i).telNo : at(i).email)) return i;
        return -1;
    }
    
}
