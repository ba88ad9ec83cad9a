/*
 * Checks that ScalableJPGImage decodes a JPEG sitting at an offset inside a larger byte array and
 * scales it to the requested size. It also checks that bytes which are not an image raise
 * IllegalArgumentException. The headless emulator is started once, before any test, running the
 * example MIDlet.
 */
package com.motorola.extensions;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import javax.imageio.ImageIO;
import javax.microedition.lcdui.Image;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Headless;

public class ScalableJPGImageTest {
    @BeforeClass
    public static void startPhone() {
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "example.PhoneBookMIDlet"});
    }

    @Test
    public void scalesRedLeftBlueRight() throws Exception {
        BufferedImage b = new BufferedImage(16, 8, BufferedImage.TYPE_INT_RGB);
        Graphics g = b.getGraphics();
        g.setColor(Color.RED);
        g.fillRect(0, 0, 8, 8);
        g.setColor(Color.BLUE);
        g.fillRect(8, 0, 8, 8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Five leading and three trailing filler bytes, so offset 5 and length data.length - 8
        // pick out exactly the JPEG.
        out.write(new byte[5]);
        ImageIO.write(b, "jpg", out);
        out.write(new byte[3]);
        byte[] data = out.toByteArray();
        Image image = ScalableJPGImage.createImage(data, 5, data.length - 8, 6, 3).getImage();
        assertEquals(6, image.getWidth());
        assertEquals(3, image.getHeight());
        int[] px = new int[18];
        image.getRGB(px, 0, 6, 0, 0, 6, 3);
        // Index 12 is row 2, column 0 (2 * 6 + 0) and index 17 is row 2, column 5; the 0xC0C0C0
        // mask keeps the top two bits of each channel, so JPEG and scaling error is tolerated.
        assertEquals(0xC00000, px[12] & 0xC0C0C0);
        assertEquals(0x0000C0, px[17] & 0xC0C0C0);
    }

    @Test(expected = IllegalArgumentException.class)
    public void junkThrows() {
        ScalableJPGImage.createImage(new byte[] {1, 2, 3, 4}, 0, 4, 2, 2);
    }
}
