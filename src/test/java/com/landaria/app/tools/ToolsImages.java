/*
 * Draws PNG test pictures with AWT and ImageIO: a text sign drawn from a 5x7 bitmap font read from
 * a JSON glyph file, a copy of any picture turned a quarter to the left, and a plain single-colour
 * picture. Each method writes its PNG to a file and returns that file, so one result can be passed
 * straight into another method.
 */
package com.landaria.app.tools;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.imageio.ImageIO;

/** Test pictures: a sign in the stand-in server's 5x7 letters, or one solid colour. */
final class ToolsImages {
    /**
     * The glyph file must be a JSON array of objects that each have "id" and "rows". A repeated id
     * replaces the earlier entry in the font.
     */
    static File sign(String text, File file) throws Exception {
        JsonObject font = new JsonObject();
        for (JsonElement g : JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data/glyph.json")), "UTF-8")).getAsJsonArray())
            font.add(g.getAsJsonObject().get("id").getAsString(), g.getAsJsonObject().get("rows"));
        int unit = 24;
        // Each character takes 5 inked columns plus 1 blank column of 24-pixel squares, inside a
        // 20-pixel margin. For "AB" the width is 40 + 2*6*24 = 328 and the height is 40 + 7*24 =
        // 208.
        BufferedImage img = new BufferedImage(40 + text.length() * 6 * unit, 40 + 7 * unit, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(Color.BLACK);
        for (int i = 0; i < text.length(); i++) {
            JsonArray rows = font.getAsJsonArray(String.valueOf(text.charAt(i)));
            // A character with no glyph has null rows, so it stays a blank cell. Column c of
            // character i starts at x = 20 + (i*6 + c)*24.
            for (int r = 0; rows != null && r < 7; r++)
                for (int c = 0; c < 5; c++)
                    if (rows.get(r).getAsString().charAt(c) == '1') g.fillRect(20 + (i * 6 + c) * unit, 20 + r * unit, unit, unit);
        }
        ImageIO.write(img, "png", file);
        return file;
    }

    /** The picture turned a quarter to the left (as a phone's sensor, lying on its side, sees an upright sign). */
    static File turnedLeft(File picture) throws Exception {
        // Width and height swap places. Pixel (x, y) goes to (y, width-1-x), so the top-right
        // corner becomes the top-left and the top-left becomes the bottom-left.
        BufferedImage img = ImageIO.read(picture), out = new BufferedImage(img.getHeight(), img.getWidth(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < img.getWidth(); x++)
            for (int y = 0; y < img.getHeight(); y++) out.setRGB(y, img.getWidth() - 1 - x, img.getRGB(x, y));
        // The output is written next to the source with a "turned-" prefix and replaces any file
        // of that name.
        File file = new File(picture.getParentFile(), "turned-" + picture.getName());
        ImageIO.write(out, "png", file);
        return file;
    }

    static File solid(Color color, File file) throws Exception {
        // The whole 120 by 160 picture gets one colour, with no margin.
        BufferedImage img = new BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 120, 160);
        ImageIO.write(img, "png", file);
        return file;
    }
}
