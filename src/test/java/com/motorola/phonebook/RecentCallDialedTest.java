/*
 * Checks that the dialed-call log keeps only the ten newest calls, newest first, and that delete
 * and deleteAll shrink it.
 */
package com.motorola.phonebook;

import static org.junit.Assert.*;

import org.junit.Test;

public class RecentCallDialedTest {
    private static String at(int index) {
        RecentCallDialed c = new RecentCallDialed(null, null, 0, 0, 0, 0, false);
        c.getRecord(index);
        return c.name + " " + c.telNo + " " + c.type + " " + c.attrib + " " + c.time + " " + c.duration + " " + c.show_id;
    }

    @Test
    public void keepsTenNewestFirst() {
        RecentCallDialed.deleteAll();
        // Eleven calls go in, so n0, the oldest, is dropped and n10 sits at index 0.
        for (int i = 0; i < 11; i++) new RecentCallDialed("n" + i, "t", i, 1, i, i, i == 10).add();
        assertEquals(10, RecentCallDialed.getUsedRecords());
        assertEquals("n10 t 10 1 10 10 true", at(0));
        assertEquals("n1 t 1 1 1 1 false", at(9));
        RecentCallDialed.delete(0);
        // Deleting index 0 moves the next call up.
        assertEquals("n9 t 9 1 9 9 false", at(0));
        RecentCallDialed.deleteAll();
        assertEquals(0, RecentCallDialed.getUsedRecords());
    }
}
