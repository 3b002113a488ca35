/*
 * Checks plain helpers with no Android screen or server: Version orders dotted strings part by
 * part as numbers, with missing trailing parts equal to zero, and MineUtil maps points op codes to
 * labels and signs and reads a name out of a JSON string.
 */
package com.landaria.app.mine;

import com.landaria.app.login.beans.Version;
import com.landaria.app.mine.util.MineUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Rules the jobs rest on: version order (guide after an update), points record labels and signs.
 */
public class MineRulesTest {
    @Test
    public void versionsCompareNumerically() {
        // 1.10.0 ranks above 1.9.2, the reverse of what a character-by-character string comparison
        // gives.
        assertTrue(new Version("1.10.0").compareTo(new Version("1.9.2")) > 0);
        assertTrue(new Version("1.0").compareTo(new Version("1.0.1")) < 0);
        assertEquals(0, new Version("2.0.0").compareTo(new Version("2.0")));
    }

    @Test
    public void pointsRecordText() {
        assertEquals("用户签到", MineUtil.getTextByKey(1002));
        assertEquals("", MineUtil.getTextByKey(42));
        assertEquals("-", MineUtil.doScore(2002));
        assertEquals("+", MineUtil.doScore(1001));
        assertEquals("-洱海", MineUtil.stringToJson("{\"name\":\"洱海\"}"));
        assertEquals("", MineUtil.stringToJson("not json"));
    }
}
