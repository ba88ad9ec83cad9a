/*
 * Exercises the static phone-book store through PhoneBookRecord: adding, updating, deleting and
 * searching, the phone and SIM memory split, primary flags, categories, mailing lists and vCard
 * import and export. Each test starts from an empty store through deleteAll, and every call passes
 * name order, so indexes in assertions are positions in the name-sorted list. isPrimary, category
 * members and mailing lists identify records by speed number, not by index.
 */
package com.motorola.phonebook;

import static com.motorola.phonebook.PhoneBookRecord.*;
import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Before;
import org.junit.Test;

public class PhoneBookRecordTest {
    private static final int ORDER = SORT_BY_NAME;

    @Before
    public void empty() {
        deleteAll();
    }

    /**
     * A speedNo of 0 lets add pick a free number; the result is the index where the record landed.
     */
    private static int add(String name, String tel, int speedNo) {
        PhoneBookRecord r = new PhoneBookRecord(name, tel, MAIN, CATEGORY_GENERAL);
        r.speedNo = speedNo;
        return r.add(ORDER);
    }

    private static String nameAt(int index) {
        PhoneBookRecord r = new PhoneBookRecord();
        r.getRecord(index, ORDER);
        return r.name + "/" + r.telNo + "/" + r.speedNo;
    }

    @Test
    public void addKeepsNameOrderAndHandsOutSpeedNumbers() {
        // carol gets speed number 1 and Alice 2; bob asks for 1, which is taken, and gets 3.
        // Sorting ignores case, so lowercase bob lands between Alice and carol.
        assertEquals(0, add("carol", "3", 0));
        assertEquals(0, add("Alice", "1", 0));
        assertEquals(1, add("bob", "2", 1));
        assertEquals("Alice/1/2", nameAt(0));
        assertEquals("bob/2/3", nameAt(1));
        assertEquals("carol/3/1", nameAt(2));
    }

    @Test
    public void updateMovesAndDeleteRemoves() {
        add("Alice", "1", 0);
        add("Bob", "2", 0);
        // Replaces Alice at index 0; Zed keeps her speed number 1 and sorts behind Bob.
        assertEquals(1, new PhoneBookRecord("Zed", "9", HOME, CATEGORY_GENERAL).update(0, ORDER));
        assertEquals("Zed/9/1", nameAt(1));
        delete(0, ORDER);
        assertEquals("Zed/9/1", nameAt(0));
        assertEquals(1, getUsedRecords(ALL_MEMORY, ORDER));
        deleteAll();
        assertEquals(0, getUsedRecords(ALL_MEMORY, ORDER));
    }

    @Test
    public void finds() {
        PhoneBookRecord r = new PhoneBookRecord("Alice", "1", MAIN, CATEGORY_GENERAL);
        r.email = "a@x";
        r.add(ORDER);
        add("bob", "2", 0);
        add("Bob", "2", 0);
        // Records are Alice (speed 1), bob (2) and Bob (3); the letter search matches either case,
        // while getNumberRecordsByName counts only the exact spelling.
        assertEquals(1, r.findRecordByName('B', ORDER));
        assertEquals(-1, r.findRecordByName('z', ORDER));
        assertEquals(1, r.findRecordByTelNo("2", ORDER));
        assertEquals(-1, r.findRecordByTelNo("7", ORDER));
        assertEquals(0, r.findRecordByEmail("a@x", ORDER));
        assertEquals(-1, r.findRecordByEmail("b@x", ORDER));
        assertEquals(1, getNumberRecordsByName("Bob"));
        assertEquals(2, getIndexBySpeedNo(3, ORDER));
        assertEquals(-1, getIndexBySpeedNo(4, ORDER));
    }

    @Test
    public void simRecordsAndFullSim() {
        add("Alice", "1", 0);
        // 501 is a SIM speed number and 500 a phone one, so this record goes to SIM memory.
        assertEquals(1, add("Sim", "5", 501));
        assertEquals("Sim/5/501", nameAt(1));
        assertEquals(SIM_MEMORY, getDeviceType(501));
        assertEquals(PHONE_MEMORY, getDeviceType(500));
        // One SIM record and two records in all leave 249 and 748, so the SIM holds 250 and all
        // memory 750.
        assertEquals(249, getAvailableRecords(SIM_MEMORY));
        assertEquals(748, getAvailableRecords(ALL_MEMORY));
        // 249 more SIM records fill the SIM, after which add and getNewSpeedNo both return -1.
        for (int i = 1; i < 250; i++) add("S" + i, "", 501);
        assertEquals(-1, add("Full", "", 600));
        assertEquals(-1, getNewSpeedNo(0, SIM_MEMORY));
        assertEquals(251, getUsedRecords(ALL_MEMORY, ORDER));
    }

    @Test
    public void primaryFlag() {
        add("Alice", "1", 0);
        add("Bob", "2", 0);
        // setPrimary takes an index (1 is Bob, speed 2) but isPrimary takes a speed number; an
        // unknown speed number reads as not primary.
        setPrimary(1, ORDER);
        assertTrue(isPrimary(2));
        assertFalse(isPrimary(1));
        resetPrimary(1, ORDER);
        assertFalse(isPrimary(2));
        assertFalse(isPrimary(9));
    }

    @Test
    public void categoriesAndView() {
        int before = getNumberCategories();
        assertEquals("General", getCategoryName(CATEGORY_GENERAL));
        int friends = addCategory("Friends");
        int work = addCategory("Work");
        assertTrue(work > friends && friends != CATEGORY_GENERAL);
        assertEquals(before + 2, getNumberCategories());
        // Categories are listed in creation order, so the second one added sits at before + 1.
        assertEquals(work, getCategoryIdByIndex(before + 1));
        assertEquals("Work", getCategoryName(work));
        new PhoneBookRecord("Zoe", "1", MAIN, friends).add(ORDER);
        new PhoneBookRecord("Al", "2", MAIN, friends).add(ORDER);
        // Members come back as speed numbers in name order: Al (2) before Zoe (1).
        assertArrayEquals(new int[] {2, 1}, getCategoryMembers(friends));
        assertEquals(0, setCategoryView(friends));
        assertEquals(-1, setCategoryView(-5));
        assertEquals(friends, getCurrentCategoryView());
        // Deleting the category leaves its name null and moves its two members to General.
        deleteCategory(friends);
        assertNull(getCategoryName(friends));
        assertEquals(before + 1, getNumberCategories());
        assertEquals(2, getNumberCategoryMembers(CATEGORY_GENERAL));
    }

    @Test
    public void mailingList() {
        add("Alice", "1", 0);
        add("Bob", "2", 0);
        add("Carol", "3", 0);
        PhoneBookRecord list = new PhoneBookRecord("List", "", MAIN, CATEGORY_GENERAL);
        // List sorts after Carol, so it lands at index 3; its members are speed numbers 1 and 2.
        assertEquals(3, list.createMailingList(new int[] {1, 2}, ORDER));
        int ml = list.speedNo;
        addMailingListMember(ml, 3);
        // The repeated add is ignored, so member 3 is stored once.
        addMailingListMember(ml, 3);
        deleteMailingListMember(ml, 1);
        assertArrayEquals(new int[] {2, 3}, getMailingListMembers(ml));
        assertTrue(isMailingListMember(ml, 2));
        assertFalse(isMailingListMember(ml, 1));
        // Speed number 1 is Alice, not a list, so this add has no effect.
        addMailingListMember(1, 2);
        assertEquals(0, getNumberMailingListMembers(1));
        assertEquals(2, getNumberMailingListMembers(ml));
    }

    private static int importCard(String card) throws Exception {
        return fromVFormat(new ByteArrayInputStream(card.getBytes("UTF-8")), PHONE_MEMORY);
    }

    @Test
    public void vCardRoundTrip() throws Exception {
        PhoneBookRecord r = new PhoneBookRecord("Jörg", "+4912", HOME, CATEGORY_GENERAL);
        r.email = "j@x";
        r.add(ORDER);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Exports index 0 as vCard 3.0 and re-imports it into an empty store; the non-ASCII name,
        // the HOME type and the email survive, and a speed number is assigned anew.
        toVFormat(out, 0, VCARD_3_0, ORDER);
        deleteAll();
        assertEquals(0, importCard(out.toString("UTF-8")));
        PhoneBookRecord back = new PhoneBookRecord();
        back.getRecord(0, ORDER);
        assertEquals("Jörg/+4912/1", nameAt(0));
        assertEquals(HOME, back.type);
        assertEquals("j@x", back.email);
    }

    @Test
    public void vCardImportByHandAndWithoutName() throws Exception {
        // Lowercase property names are accepted and only the first tel line is kept; a card
        // without FN is refused with -1 and adds nothing.
        assertEquals(0, importCard("begin:vcard\nfn:Ann\ntel;type=cell:1\nTel;type=home:2\nend:vcard\n"));
        assertEquals("Ann/1/1", nameAt(0));
        assertEquals(-1, importCard("BEGIN:VCARD\nTEL:5\nEND:VCARD\n"));
        assertEquals(1, getUsedRecords(ALL_MEMORY, ORDER));
    }
}
