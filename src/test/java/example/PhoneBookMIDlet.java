/*
 * On start, builds a Friends category and puts Ann in phone memory and Bob in SIM memory. It then
 * runs a name search, a mailing list, a vCard export, a dialed-call entry and JPEG scaling, and
 * calls notifyDestroyed. The JPEG test launches it through the headless emulator.
 */
package example;

import com.motorola.extensions.ScalableJPGImage;
import com.motorola.phonebook.PhoneBookRecord;
import com.motorola.phonebook.RecentCallDialed;
import com.motorola.phonebook.RecentCallRecord;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/** Example MIDlet: calls each API once, prints one line per step with what it returned, and ends. */
public class PhoneBookMIDlet extends MIDlet {
    protected void startApp() {
        int order = PhoneBookRecord.SORT_BY_NAME, friends = PhoneBookRecord.addCategory("Friends");
        PhoneBookRecord ann = new PhoneBookRecord("Ann", "5551234", PhoneBookRecord.HOME, friends);
        PhoneBookRecord bob = new PhoneBookRecord("Bob", "5559876", PhoneBookRecord.MAIN, friends);
        // A free SIM speed number is what places Bob in SIM memory.
        bob.speedNo = PhoneBookRecord.getNewSpeedNo(0, PhoneBookRecord.SIM_MEMORY);
        // Concatenation runs left to right, so add assigns Ann's speed number before it is read
        // for printing.
        System.out.println("add Ann to phone memory: index " + ann.add(order) + ", speed number " + ann.speedNo);
        System.out.println("add Bob to SIM memory: index " + bob.add(order) + ", speed number " + bob.speedNo);
        System.out.println("category " + PhoneBookRecord.getCategoryName(friends) + ": " + PhoneBookRecord.getNumberCategoryMembers(friends) + " members");
        System.out.println("first name starting with b: index " + ann.findRecordByName('b', order));
        PhoneBookRecord list = new PhoneBookRecord("Both", "", PhoneBookRecord.MAIN, friends);
        // Members are given by the speed numbers that add assigned above.
        list.createMailingList(new int[] {ann.speedNo, bob.speedNo}, order);
        System.out.println("mailing list Both: " + PhoneBookRecord.getNumberMailingListMembers(list.speedNo) + " members");
        ByteArrayOutputStream card = new ByteArrayOutputStream();
        // Index 0 in name order is Ann, ahead of Bob and Both.
        PhoneBookRecord.toVFormat(card, 0, PhoneBookRecord.VCARD_3_0, order);
        System.out.print("vCard of Ann:\n" + card);
        new RecentCallDialed("Ann", "5551234", RecentCallRecord.VOICE, RecentCallRecord.CALL_CONNECTED, System.currentTimeMillis(), 60, true).add();
        System.out.println("dialed calls kept: " + RecentCallDialed.getUsedRecords());
        try {
            InputStream in = getClass().getResourceAsStream("/example/photo.jpg");
            ByteArrayOutputStream photo = new ByteArrayOutputStream();
            // Copies the resource byte by byte until read returns -1.
            for (int b = in.read(); b >= 0; b = in.read()) photo.write(b);
            Image image = ScalableJPGImage.createImage(photo.toByteArray(), 0, photo.size(), 32, 16).getImage();
            System.out.println("photo scaled to " + image.getWidth() + "x" + image.getHeight());
        } catch (IOException e) {
            System.out.println("photo: " + e);
        }
        // Ending here means the MIDlet runs its steps once and then stops.
        notifyDestroyed();
    }

    protected void pauseApp() {}

    protected void destroyApp(boolean unconditional) {}
}
