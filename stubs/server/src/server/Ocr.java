/*
 * Part of the backend stand-in: reads lines of dark capital letters on a light image, drawn in
 * the 5x7 font of glyph.json (each letter 7 font units high, one unit between letters, a blank
 * letter cell between words; the picture may be stretched). Lines are found by rows with ink,
 * letters by columns with ink; each letter is sampled on the 5x7 grid around its centre and
 * matched to the nearest glyph.
 */
package server;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Ocr {
    static final class Line {
        final String text;
        final int left, top, right, bottom;

        Line(String text, int left, int top, int right, int bottom) {
            this.text = text;
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }

    static List<Line> read(BufferedImage img, Map<String, JsonObject> glyphs) {
        int w = img.getWidth(), h = img.getHeight();
        boolean[][] ink = new boolean[h][w];
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) {
                int c = img.getRGB(x, y);
                ink[y][x] = (c >> 16 & 255) + (c >> 8 & 255) + (c & 255) < 3 * 128;
            }
        List<Line> lines = new ArrayList<>();
        for (int[] rows : runs(h, y -> any(ink[y], 0, w))) {
            int top = rows[0], bottom = rows[1];
            double unitY = (bottom - top + 1) / 7.0, unitX = 0;
            if (unitY < 2) continue;
            StringBuilder text = new StringBuilder();
            List<int[]> cols = runs(w, x -> anyCol(ink, x, top, bottom));
            for (int[] c : cols) unitX = Math.max(unitX, (c[1] - c[0] + 1) / 5.0);
            for (int i = 0; i < cols.size(); i++) {
                if (i > 0 && cols.get(i)[0] - cols.get(i - 1)[1] > 3 * unitX) text.append(' ');
                text.append(letter(ink, (cols.get(i)[0] + cols.get(i)[1] + 1) / 2.0, top, unitX, unitY, glyphs));
            }
            lines.add(new Line(text.toString(), cols.get(0)[0], top, cols.get(cols.size() - 1)[1], bottom));
        }
        return lines;
    }

    /** The glyph whose 5x7 grid differs least from the cells around this centre. */
    private static String letter(boolean[][] ink, double centre, int top, double unitX, double unitY, Map<String, JsonObject> glyphs) {
        String best = "?";
        int bestMiss = 7;
        for (JsonObject g : glyphs.values()) {
            int miss = 0;
            for (int row = 0; row < 7; row++) {
                String bits = g.getAsJsonArray("rows").get(row).getAsString();
                for (int col = 0; col < 5; col++) {
                    int x = (int) (centre + (col - 2) * unitX), y = (int) (top + (row + 0.5) * unitY);
                    boolean on = x >= 0 && x < ink[0].length && y < ink.length && ink[y][x];
                    if (on != (bits.charAt(col) == '1')) miss++;
                }
            }
            if (miss < bestMiss) {
                bestMiss = miss;
                best = g.get("id").getAsString();
            }
        }
        return best;
    }

    private static boolean any(boolean[] row, int from, int to) {
        for (int x = from; x < to; x++) if (row[x]) return true;
        return false;
    }

    private static boolean anyCol(boolean[][] ink, int x, int top, int bottom) {
        for (int y = top; y <= bottom; y++) if (ink[y][x]) return true;
        return false;
    }

    /** Runs [first, last] of consecutive indexes for which the test holds. */
    private static List<int[]> runs(int n, java.util.function.IntPredicate test) {
        List<int[]> out = new ArrayList<>();
        int start = -1;
        for (int i = 0; i <= n; i++) {
            boolean on = i < n && test.test(i);
            if (on && start < 0) start = i;
            if (!on && start >= 0) {
                out.add(new int[]{start, i - 1});
                start = -1;
            }
        }
        return out;
    }
}
