/*
 * Robolectric tests of ballistic presets. They cover making a preset through the weapon directory
 * or the digit pickers, naming, listing, expanding, deleting and sending it, and the inputs that
 * are refused. pick turns the four wheels of the number dialog and confirms. name fills and
 * confirms the name popup, and row makes a ListView build its children before one is read. What
 * reaches the device is read from DeviceStandIn.trajectory.
 */
package com.hq.smart.app.ballistic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.hq.smart.AppRun;
import com.hq.smart.AppTest;
import com.hq.smart.R;
import com.hq.smart.app.main.MainActivity;
import com.hq.smart.app.qa.DeviceArchivesActivity;
import com.hq.smart.stub.DeviceStandIn;
import com.hq.smart.stub.StandIns;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.view.NumPickView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class BallisticPresetsTest extends AppTest {
    /** Turns the picker's wheels to the digits and confirms. */
    private static void pick(Activity screen, int row, int... digits) throws Exception {
        AppRun.click(screen.findViewById(row));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The wheels take the digits in this order. 0,9,0,0 reads as 900 for speed, 0,0,4,5 as 4.5
        // for sight height and 0,2,7,5 as 0.275 for the coefficient; the row decides where the
        // point falls.
        int[] wheels = {R.id.numPickView, R.id.numPickView2, R.id.numPickView3, R.id.numPickView4};
        // digits needs at least four entries, one for each wheel.
        for (int i = 0; i < 4; i++) {
            ((NumPickView) dialog.findViewById(wheels[i])).select(digits[i]);
        }
        AppRun.click(dialog.findViewById(R.id.tvConfirm));
    }

    private static void name(Activity presets, String name) throws Exception {
        AppRun.click(presets.findViewById(R.id.text_next));
        View pop = AppRun.popup();
        ((EditText) pop.findViewById(R.id.edt_name)).setText(name);
        AppRun.click(pop.findViewById(R.id.text_confirm));
    }

    private static View row(ListView list, int position) {
        // populateItems lays out the rows so getChildAt returns them. The position counts child
        // views, which in the directory include the search field and group headers.
        shadowOf(list).populateItems();
        return list.getChildAt(position);
    }

    @Test
    public void presetsAreMadeNamedListedDeletedAndSentToTheDevice() throws Exception {
        AppRun.setUp(true);
        MainActivity main = AppRun.startMain();
        AppRun.click(main.findViewById(R.id.ll_ballistic));
        BallisticMainActivity presetList = AppRun.next(BallisticMainActivity.class);

        AppRun.click(presetList.findViewById(R.id.text_create));
        BallisticPresets presets = AppRun.next(BallisticPresets.class);
        AppRun.click(presets.findViewById(R.id.ll_bullet_weapon));
        BulletWeaponActivity directory = AppRun.next(BulletWeaponActivity.class);
        ListView weapons = directory.findViewById(R.id.expandableListView);
        View weapon = row(weapons, 2); // the search field, group "A", then its first weapon
        assertEquals("AK-47 7.62x39", AppRun.text(weapon.findViewById(R.id.text_name)));
        AppRun.click(weapon);
        AppRun.click(directory.findViewById(R.id.text_next));
        assertTrue(directory.isFinishing());
        BallisticPresets screen = AppRun.back(presets);
        // Choosing the weapon fills in its bullet parameters, the weight 123 among them.
        assertTrue(AppRun.texts(screen), AppRun.texts(screen).contains("AK-47 7.62x39\nBullet parameters\nBullet weight\n123"));
        name(screen, "Deer");
        assertTrue(screen.isFinishing());

        AppRun.click(AppRun.back(presetList).findViewById(R.id.text_create));
        screen = AppRun.next(BallisticPresets.class);
        pick(screen, R.id.ll_bullet_speed, 0, 9, 0, 0);
        pick(screen, R.id.ll_sight_height, 0, 0, 4, 5);
        AppRun.click(screen.findViewById(R.id.ll_bullet_curve));
        ListView curves = AppRun.popup().findViewById(R.id.list_view);
        // Curve item 4 is shown as G7.
        shadowOf(curves).performItemClick(4);
        assertEquals("900", AppRun.text(screen.findViewById(R.id.text_ballistic_initial_speed)));
        assertEquals("4.5", AppRun.text(screen.findViewById(R.id.text_ballistic_sight_height)));
        assertEquals("G7", AppRun.text(screen.findViewById(R.id.text_ballistic_curve)));
        name(screen, "Fox");

        ListView list = AppRun.back(presetList).findViewById(R.id.list_view);
        assertEquals("Deer", AppRun.text(row(list, 0).findViewById(R.id.text_name)));
        assertEquals("Fox", AppRun.text(row(list, 1).findViewById(R.id.text_name)));
        View fox = row(list, 1), details = fox.findViewById(R.id.text_details_1);
        // Details start hidden until the preset's title is clicked.
        assertFalse(details.isShown());
        fox.findViewById(R.id.ll_ballistic_parameters_title).performClick();
        assertTrue(details.isShown()); // the title shows the preset's details
        // Deleting Deer leaves Fox as the only row, at position 0.
        AppRun.click(row(list, 0).findViewById(R.id.text_delete));
        assertEquals(1, list.getAdapter().getCount());
        AppRun.click(row(list, 0).findViewById(R.id.text_import));
        // Gives the send 500 ms to reach the device and raise its toast.
        StandIns.idle(500);
        assertEquals(AssetStringsManager.getString("ballistic_import_success"), ShadowToast.getTextOfLatestToast());
        // the workbook's coefficient and weight, G7 as 4, the sight height 4.5 cm as 45
        assertArrayEquals(new float[]{0.275f, 4, 123, 900, 45, 16, 300, 20, 100}, DeviceStandIn.trajectory, 0.0001f);
    }

    @Test
    public void valuesPickedWhereTheLocaleWritesADecimalCommaAreKeptWithAPoint() throws Exception {
        // The default locale is process-wide, so the finally block restores it even when an
        // assertion fails.
        Locale before = Locale.getDefault();
        // Germany's locale writes decimals with a comma; the shown values must still use a point.
        Locale.setDefault(Locale.GERMANY);
        try {
            AppRun.setUp(false);
            BallisticMainActivity.startActivity(AppRun.startMain());
            AppRun.click(AppRun.next(BallisticMainActivity.class).findViewById(R.id.text_create));
            BallisticPresets screen = AppRun.next(BallisticPresets.class);
            pick(screen, R.id.ll_sight_height, 0, 0, 4, 5);
            pick(screen, R.id.ll_bullet_coefficient, 0, 2, 7, 5);
            assertEquals("4.5", AppRun.text(screen.findViewById(R.id.text_ballistic_sight_height)));
            assertEquals("0.275", AppRun.text(screen.findViewById(R.id.text_ballistic_coefficient)));
            pick(screen, R.id.ll_sight_height, 0, 0, 6, 0); // the picker opens on the stored value
            assertEquals("6.0", AppRun.text(screen.findViewById(R.id.text_ballistic_sight_height)));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void outOfRangeValuesEmptyNamesAndSendingWithoutADeviceAreRefused() throws Exception {
        AppRun.setUp(false);
        MainActivity main = AppRun.startMain();
        AppRun.click(main.findViewById(R.id.ll_ballistic));
        // Without a connected device the tile starts nothing and shows the connect toast.
        assertNull(shadowOf(AppRun.app()).getNextStartedActivity());
        String connect = AssetStringsManager.getString("connect_device");
        assertEquals(connect, ShadowToast.getTextOfLatestToast());

        DeviceArchivesActivity archives = (DeviceArchivesActivity) AppRun.launch(new Intent(AppRun.app(), DeviceArchivesActivity.class));
        StandIns.idle(1000); // a model chosen in the device archives, which is no curve
        AppRun.click(archives.findViewById(R.id.ll_model));
        ((ListView) AppRun.popup().findViewById(R.id.list_view)).performItemClick(null, 2, 0);
        BallisticMainActivity.startActivity(main); // as if the device had logged out while it was open
        BallisticMainActivity presetList = AppRun.next(BallisticMainActivity.class);
        AppRun.click(presetList.findViewById(R.id.text_create));
        BallisticPresets screen = AppRun.next(BallisticPresets.class);
        String select = AssetStringsManager.getString("ballistic_please_select");
        // 2500 exceeds the allowed 61-2000, so it is refused with the range in the toast.
        pick(screen, R.id.ll_bullet_speed, 2, 5, 0, 0);
        assertEquals(select + "61-2000", ShadowToast.getTextOfLatestToast());
        pick(screen, R.id.ll_bullet_coefficient, 0, 0, 0, 0);
        assertEquals(select + "0.001-2.000", ShadowToast.getTextOfLatestToast());
        // The refused values leave the previous speed, 1280, in place.
        assertEquals("1280", AppRun.text(screen.findViewById(R.id.text_ballistic_initial_speed)));
        // An empty name is refused and the popup stays open for another try.
        name(screen, "");
        assertEquals(AssetStringsManager.getString("ballistic_enter_label"), ShadowToast.getTextOfLatestToast());
        assertTrue(!screen.isFinishing());
        ((EditText) AppRun.popup().findViewById(R.id.edt_name)).setText("Fox");
        AppRun.click(AppRun.popup().findViewById(R.id.text_confirm));

        ListView list = AppRun.back(presetList).findViewById(R.id.list_view);
        String details = AppRun.text(row(list, 0).findViewById(R.id.text_details_1));
        // The curve shows G1, not the model picked in the archives.
        assertTrue(details, details.contains(AssetStringsManager.getString("ballistic_curve") + "G1\n"));
        AppRun.click(row(list, 0).findViewById(R.id.text_import));
        // Import without a device only toasts, and no trajectory is sent.
        assertEquals(connect, ShadowToast.getTextOfLatestToast());
        assertNull(DeviceStandIn.trajectory);
    }
}
