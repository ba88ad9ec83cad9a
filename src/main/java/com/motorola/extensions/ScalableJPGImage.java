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
    public static ScalableJPGImage createImage(byte []data, int start, int len, int cx, int cy) { return null; }
    
    /**
     * Get the image returned as an image
     * @return image as an image
     */
    public Image getImage() { return null; }
}
