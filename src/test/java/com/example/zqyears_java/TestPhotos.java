/*
 * Writes a 240x180 JPEG into the given folder and returns the file, so tests can fill a gallery
 * with photos that do or do not show a face.
 */
package com.example.zqyears_java;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/** Photos made for the tests: a skin-coloured face on a blue ground, or the blue ground alone. */
public class TestPhotos {

    public static File write(File dir, boolean withFace) throws IOException {
        BufferedImage image = new BufferedImage(240, 180, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(new Color(40, 90, 200));
        g.fillRect(0, 0, 240, 180);
        if (withFace) {
            g.setColor(new Color(224, 172, 105));
            // The face oval covers x 80 to 160 of 240 and y 30 to 140 of 180, and the two dark eye
            // ovals sit inside it at y 70 to 78.
            g.fillOval(80, 30, 80, 110);
            g.setColor(Color.BLACK);
            g.fillOval(100, 70, 10, 8);
            g.fillOval(130, 70, 10, 8);
        }
        g.dispose();
        // Putting nanoTime in the name stops repeated calls from overwriting each other's file.
        File file = new File(dir, (withFace ? "face" : "ground") + System.nanoTime() + ".jpg");
        ImageIO.write(image, "jpg", file);
        return file;
    }
}
