package com.motorola.extensions;

import javax.microedition.lcdui.Image;

/**
 * The Motorola JPEG image creation for creating
 * scaled images. Mimics some of the features of
 * Image.
 *
 */
public class ScalableJPGImage 
{
    /**
     * Try to create an scaled image from the data
     * @param data bytes of the image
     * @param start start offset of the image within the data
     * @param len length of the image within the data
     * @param cx horizontal size of the scaled image
     * @param cy vertical size of the scaled image
     * @return the scaled image
     */
    public static ScalableJPGImage createImage(byte []data, int start, int len, int cx, int cy) {
        Image src = Image.createImage(data, start, len);
        int w = src.getWidth(), h = src.getHeight();
        int[] in = new int[w * h], out = new int[cx * cy];
        src.getRGB(in, 0, w, 0, 0, w, h);
        for (int i = 0; i < out.length; i++) out[i] = in[i / cx * h / cy * w + i % cx * w / cx];
        ScalableJPGImage s = new ScalableJPGImage();
        s.image = Image.createRGBImage(out, cx, cy, false);
        return s;
    }
    
    /**
     * Get the image returned as an image
     * @return image as an image
     */
    public Image getImage() { return image; }

    /** The scaled image. */
    private Image image;

}
