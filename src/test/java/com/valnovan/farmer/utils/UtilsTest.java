/*
 * Checks three helpers with fixed inputs: the phone rule in VerifyUtil, NumberUtils.parseDouble
 * falling back to zero, and CoordinateUtil.bdDecrypt turning a Baidu point into a GCJ-02 one.
 */
package com.valnovan.farmer.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valnovan.farmer.ui.bean.Coordinate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void phoneNeedsElevenDigitsStartingWithOne() {
        assertTrue(VerifyUtil.phone("13800000000"));
        // Ten digits, a leading 2 and a trailing letter each fail, and null gives false rather
        // than an exception.
        assertFalse(VerifyUtil.phone("1380000000"));
        assertFalse(VerifyUtil.phone("23800000000"));
        assertFalse(VerifyUtil.phone("1380000000a"));
        assertFalse(VerifyUtil.phone(null));
    }

    @Test
    public void serverNumbersThatAreNotNumbersCountAsZero() {
        // Surrounding spaces are trimmed before parsing; empty, null and non-numeric text all give
        // 0.
        assertEquals(12.5, NumberUtils.parseDouble(" 12.5 "), 0);
        assertEquals(0, NumberUtils.parseDouble(""), 0);
        assertEquals(0, NumberUtils.parseDouble(null), 0);
        assertEquals(0, NumberUtils.parseDouble("--"), 0);
    }

    @Test
    public void baiduCoordinatesBecomeGcj() {
        Coordinate bd = new Coordinate();
        bd.setLongitude(116.404);
        bd.setLatitude(39.915);
        Coordinate gcj = CoordinateUtil.bdDecrypt(bd);
        // The expected point lies about 0.006 degrees west and south of the input, checked to
        // within 0.001 degrees.
        assertEquals(116.3976, gcj.getLongitude(), 0.001);
        assertEquals(39.9087, gcj.getLatitude(), 0.001);
    }
}
