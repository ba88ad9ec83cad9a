package com.motorola.phonebook;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Before;
import org.junit.Test;

public class PhoneBookRecordTest {
    private static final int ORDER = PhoneBookRecord.SORT_BY_NAME;

    @Before
    public void empty() {
        PhoneBookRecord.deleteAll();
    }

    private static int add(String name, String tel, int speedNo) {
        PhoneBookRecord r = new PhoneBookRecord(name, tel, PhoneBookRecord.MAIN, PhoneBookRecord.CATEGORY_GENERAL);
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
        assertEquals(0, add("carol", "3", 0));
        assertEquals(0, add("Alice", "1", 0));
        assertEquals(1, add("bob", "2", 1));
        assertEquals("Alice/1/2", nameAt(0));
        assertEquals("bob/2/3", nameAt(1));
        assertEquals("carol/3/1", nameAt(2));
    }

    @Test
    public void updateMovesRecordAndKeepsSpeedNumber() {
        add("Alice", "1", 0);
        add("Bob", "2", 0);
        PhoneBookRecord r = new PhoneBookRecord("Zed", "9", PhoneBookRecord.HOME, PhoneBookRecord.CATEGORY_GENERAL);
        assertEquals(1, r.update(0, ORDER));
        assertEquals("Zed/9/1", nameAt(1));
        assertEquals("Bob/2/2", nameAt(0));
    }

    @Test
    public void deleteAndDeleteAll() {
        add("Alice", "1", 0);
        add("Bob", "2", 0);
        PhoneBookRecord.delete(0, ORDER);
        assertEquals("Bob/2/2", nameAt(0));
        assertEquals(1, PhoneBookRecord.getUsedRecords(PhoneBookRecord.ALL_MEMORY, ORDER));
        PhoneBookRecord.deleteAll();
        assertEquals(0, PhoneBookRecord.getUsedRecords(PhoneBookRecord.ALL_MEMORY, ORDER));
    }

    @Test(expected = ArrayIndexOutOfBoundsException.class)
    public void badIndexThrows() {
        new PhoneBookRecord().getRecord(0, ORDER);
    }

    @Test
    public void findByNameNumberEmailAndSpeedNumber() {
        add("Alice", "1", 0);
        add("bob", "2", 0);
        add("Bob", "2", 0);
        PhoneBookRecord r = new PhoneBookRecord();
        r.getRecord(0, ORDER);
        r.email = "a@x";
        r.update(0, ORDER);
        assertEquals(1, r.findRecordByName('B', ORDER));
        assertEquals(-1, r.findRecordByName('z', ORDER));
        assertEquals(1, r.findRecordByTelNo("2", ORDER));
        assertEquals(-1, r.findRecordByTelNo("7", ORDER));
        assertEquals(0, r.findRecordByEmail("a@x", ORDER));
        assertEquals(-1, r.findRecordByEmail("b@x", ORDER));
        assertEquals(1, PhoneBookRecord.getNumberRecordsByName("Bob"));
        assertEquals(2, PhoneBookRecord.getIndexBySpeedNo(3, ORDER));
        assertEquals(-1, PhoneBookRecord.getIndexBySpeedNo(4, ORDER));
    }

    @Test
    public void simRecordsAndFullSim() {
        add("Alice", "1", 0);
        assertEquals(1, add("Sim", "5", 501));
        assertEquals("Sim/5/501", nameAt(1));
        assertEquals(PhoneBookRecord.SIM_MEMORY, PhoneBookRecord.getDeviceType(501));
        assertEquals(PhoneBookRecord.PHONE_MEMORY, PhoneBookRecord.getDeviceType(500));
        assertEquals(1, PhoneBookRecord.getUsedRecords(PhoneBookRecord.SIM_MEMORY, ORDER));
        assertEquals(249, PhoneBookRecord.getAvailableRecords(PhoneBookRecord.SIM_MEMORY));
        assertEquals(748, PhoneBookRecord.getAvailableRecords(PhoneBookRecord.ALL_MEMORY));
        assertEquals(502, PhoneBookRecord.getNewSpeedNo(0, PhoneBookRecord.SIM_MEMORY));
        for (int i = 1; i < 250; i++) add("S" + i, "", 501);
        assertEquals(0, PhoneBookRecord.getAvailableRecords(PhoneBookRecord.SIM_MEMORY));
        assertEquals(-1, add("Full", "", 600));
        assertEquals(251, PhoneBookRecord.getUsedRecords(PhoneBookRecord.ALL_MEMORY, ORDER));
    }

    @Test
    public void primaryFlag() {
        add("Alice", "1", 0);
        add("Bob", "2", 0);
        assertFalse(PhoneBookRecord.isPrimary(2));
        PhoneBookRecord.setPrimary(1, ORDER);
        assertTrue(PhoneBookRecord.isPrimary(2));
        assertFalse(PhoneBookRecord.isPrimary(1));
        PhoneBookRecord.resetPrimary(1, ORDER);
        assertFalse(PhoneBookRecord.isPrimary(2));
        assertFalse(PhoneBookRecord.isPrimary(9));
    }

    @Test
    public void categoriesAndView() {
        int before = PhoneBookRecord.getNumberCategories();
        assertEquals("General", PhoneBookRecord.getCategoryName(PhoneBookRecord.CATEGORY_GENERAL));
        int friends = PhoneBookRecord.addCategory("Friends");
        int work = PhoneBookRecord.addCategory("Work");
        assertTrue(work > friends && friends != PhoneBookRecord.CATEGORY_GENERAL);
        assertEquals(before + 2, PhoneBookRecord.getNumberCategories());
        assertEquals(work, PhoneBookRecord.getCategoryIdByIndex(before + 1));
        assertEquals("Work", PhoneBookRecord.getCategoryName(work));
        new PhoneBookRecord("Zoe", "1", PhoneBookRecord.MAIN, friends).add(ORDER);
        new PhoneBookRecord("Al", "2", PhoneBookRecord.MAIN, friends).add(ORDER);
        assertArrayEquals(new int[] {2, 1}, PhoneBookRecord.getCategoryMembers(friends));
        assertEquals(0, PhoneBookRecord.setCategoryView(friends));
        assertEquals(-1, PhoneBookRecord.setCategoryView(-5));
        assertEquals(friends, PhoneBookRecord.getCurrentCategoryView());
        PhoneBookRecord.deleteCategory(friends);
        assertNull(PhoneBookRecord.getCategoryName(friends));
        assertEquals(before + 1, PhoneBookRecord.getNumberCategories());
        assertEquals(0, PhoneBookRecord.getNumberCategoryMembers(friends));
        assertEquals(2, PhoneBookRecord.getNumberCategoryMembers(PhoneBookRecord.CATEGORY_GENERAL));
    }

    @Test
    public void mailingList() {
        add("Alice", "1", 0);
        add("Bob", "2", 0);
        add("Carol", "3", 0);
        PhoneBookRecord list = new PhoneBookRecord("List", "", PhoneBookRecord.MAIN, PhoneBookRecord.CATEGORY_GENERAL);
        assertEquals(3, list.createMailingList(new int[] {1, 2}, ORDER));
        int ml = list.speedNo;
        PhoneBookRecord.addMailingListMember(ml, 3);
        PhoneBookRecord.addMailingListMember(ml, 3);
        PhoneBookRecord.deleteMailingListMember(ml, 1);
        assertArrayEquals(new int[] {2, 3}, PhoneBookRecord.getMailingListMembers(ml));
        assertTrue(PhoneBookRecord.isMailingListMember(ml, 2));
        assertFalse(PhoneBookRecord.isMailingListMember(ml, 1));
        PhoneBookRecord.addMailingListMember(1, 2);
        assertEquals(0, PhoneBookRecord.getNumberMailingListMembers(1));
        assertEquals(2, PhoneBookRecord.getNumberMailingListMembers(ml));
    }

    private static int importCard(String card) throws Exception {
        return PhoneBookRecord.fromVFormat(new ByteArrayInputStream(card.getBytes("UTF-8")), PhoneBookRecord.PHONE_MEMORY);
    }

    @Test
    public void vCardRoundTrip() throws Exception {
        PhoneBookRecord r = new PhoneBookRecord("Jörg", "+4912", PhoneBookRecord.HOME, PhoneBookRecord.CATEGORY_GENERAL);
        r.email = "j@x";
        r.add(ORDER);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PhoneBookRecord.toVFormat(out, 0, PhoneBookRecord.VCARD_3_0, ORDER);
        assertTrue(out.toString("UTF-8").startsWith("BEGIN:VCARD\r\nVERSION:3.0\r\nN:Jörg\r\nFN:Jörg\r\nTEL;TYPE=HOME:+4912\r\n"));
        PhoneBookRecord.deleteAll();
        assertEquals(0, importCard(out.toString("UTF-8")));
        PhoneBookRecord back = new PhoneBookRecord();
        back.getRecord(0, ORDER);
        assertEquals("Jörg/+4912/1", nameAt(0));
        assertEquals(PhoneBookRecord.HOME, back.type);
        assertEquals("j@x", back.email);
    }

    @Test
    public void vCardImportByHandAndWithoutName() throws Exception {
        assertEquals(0, importCard("begin:vcard\nfn:Ann\ntel;type=cell:1\nTel;type=home:2\nend:vcard\n"));
        assertEquals("Ann/1/1", nameAt(0));
        assertEquals(-1, importCard("BEGIN:VCARD\nTEL:5\nEND:VCARD\n"));
        assertEquals(1, PhoneBookRecord.getUsedRecords(PhoneBookRecord.ALL_MEMORY, ORDER));
    }
}
