/*
 * Reads bundled assets through Utils and checks their shape rather than their exact contents. The
 * country list is checked against Constant's JSON id table. Two workbook sheets of ballistic
 * entries are checked for first-letter order, allowed curve names, and numeric fields that parse.
 */
package com.hq.smart.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.bean.BallisticCalculationInfo;
import com.hq.smart.bean.CountryCodeInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UtilsAssetsTest {
    @Test
    public void everyBundledCountryHasAnIdInTheCountryTable() throws Exception {
        List<CountryCodeInfo> countries = Utils.readCountryCode(MyApplication.appContext);
        JSONObject ids = new JSONObject(Constant.COUNTRY_CODE_ID_JSON);
        // A floor of 150 entries catches a truncated or failed asset read.
        assertTrue(countries.size() > 150);
        for (CountryCodeInfo info : countries) {
            // The code is used as the assertion message so that a failure names the missing
            // country.
            assertTrue(info.getCode(), ids.has(info.getCode()));
            assertFalse(info.getCountry().isEmpty());
        }
        assertEquals("China", countries.stream().filter(c -> c.getCode().equals("CN")).findFirst().get().getCountry());
    }

    @Test
    public void workbookSheetsGiveWeaponsThenBulletsInLetterOrder() {
        List<BallisticCalculationInfo> weapons = Utils.readExcelToAssets(MyApplication.appContext, 0);
        List<BallisticCalculationInfo> bullets = Utils.readExcelToAssets(MyApplication.appContext, 1);
        assertFalse(weapons.isEmpty());
        assertFalse(bullets.isEmpty());
        // Different first names show that the two indexes read different sheets.
        assertNotEquals(weapons.get(0).getName(), bullets.get(0).getName());
        for (List<BallisticCalculationInfo> sheet : Arrays.asList(weapons, bullets)) {
            for (int i = 0; i < sheet.size(); i++) {
                BallisticCalculationInfo info = sheet.get(i);
                // The fragments group consecutive names by first letter; BallisticMainActivity parses the rest.
                assertTrue(i == 0 || sheet.get(i - 1).getName().charAt(0) <= info.getName().charAt(0));
                // Every curve must be one of these seven labels.
                assertTrue(Arrays.asList("G1", "G2", "G5", "G6", "G7", "G8", "GI").contains(info.getCurve()));
                // Each parse throws NumberFormatException on a malformed cell, which fails the
                // test; the coefficient is a float, and speed and weight are integers.
                Float.parseFloat(info.getCoefficient());
                Integer.parseInt(info.getInitialSpeed());
                Integer.parseInt(info.getBulletWeight());
            }
        }
    }
}
