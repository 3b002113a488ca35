/*
 * Orders version strings; the shorter one is padded with zeros, and segments that are not numbers
 * read as zero.
 */
package com.landaria.app.login.beans;

/**
 * 版本号，按点分的数字逐段比较（"1.10.0" > "1.9.2"）
 */
public class Version implements Comparable<Version> {
    private final String version;

    public Version(String version) {
        // A null version becomes an empty string, so compareTo can always split it; "" splits into
        // one empty segment, which reads as 0.
        this.version = version == null ? "" : version;
    }

    @Override
    public int compareTo(Version that) {
        String[] a = version.split("\\.");
        String[] b = that.version.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // An absent segment counts as 0, so "1.2" against "1.2.0" compares 0 with 0 at index 2
            // and returns 0.
            int x = i < a.length ? toInt(a[i]) : 0;
            int y = i < b.length ? toInt(b[i]) : 0;
            if (x != y) return x < y ? -1 : 1;
        }
        return 0;
    }

    private static int toInt(String s) {
        try {
            // A segment that is not a number, such as "2b", counts as 0.
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
