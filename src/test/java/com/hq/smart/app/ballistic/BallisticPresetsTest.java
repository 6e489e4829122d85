package com.hq.smart.app.ballistic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hq.smart.AppRun;
import com.hq.smart.R;
import com.hq.smart.app.main.MainActivity;
import com.hq.smart.stub.DeviceStandIn;
import com.hq.smart.stub.StandIns;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.view.NumPickView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class BallisticPresetsTest {
    @After
    public void end() {
        AppRun.end();
    }

    /** The activity the app started last, kept in a controller so that it can be resumed. */
    private static <T extends Activity> ActivityController<T> start(Class<T> cls) throws Exception {
        Intent intent = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        StandIns.idle(300);
        return controller;
    }

    /** Back on a screen after the one above it closed. */
    private static <T extends Activity> T back(ActivityController<T> controller) throws Exception {
        controller.pause().resume();
        StandIns.idle(300);
        return controller.get();
    }

    /** Turns the picker's wheels to the digits and confirms. */
    private static void pick(Activity screen, int row, int... digits) throws Exception {
        AppRun.click(screen.findViewById(row));
        Dialog dialog = ShadowDialog.getLatestDialog();
        int[] wheels = {R.id.numPickView, R.id.numPickView2, R.id.numPickView3, R.id.numPickView4};
        for (int i = 0; i < 4; i++) {
            ((NumPickView) dialog.findViewById(wheels[i])).select(digits[i]);
        }
        AppRun.click(dialog.findViewById(R.id.tvConfirm));
    }

    private static void name(Activity presets, String name) throws Exception {
        AppRun.click(presets.findViewById(R.id.text_next));
        View pop = shadowOf(AppRun.app()).getLatestPopupWindow().getContentView();
        ((EditText) pop.findViewById(R.id.edt_name)).setText(name);
        AppRun.click(pop.findViewById(R.id.text_confirm));
    }

    private static View row(ListView list, int position) {
        shadowOf(list).populateItems();
        return list.getChildAt(position);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void presetsAreMadeNamedListedDeletedAndSentToTheDevice() throws Exception {
        AppRun.setUp(true);
        MainActivity.AUTOMATIC_LOGIN = true;
        MainActivity main = AppRun.startMain();
        AppRun.click(main.findViewById(R.id.ll_ballistic));
        ActivityController<BallisticMainActivity> presetList = start(BallisticMainActivity.class);

        AppRun.click(presetList.get().findViewById(R.id.text_create));
        ActivityController<BallisticPresets> presets = start(BallisticPresets.class);
        AppRun.click(presets.get().findViewById(R.id.ll_bullet_weapon));
        BulletWeaponActivity directory = AppRun.next(BulletWeaponActivity.class);
        ListView weapons = directory.findViewById(R.id.expandableListView);
        View weapon = row(weapons, 2); // the search field, group "A", then its first weapon
        assertEquals("AK-47 7.62x39", text(weapon, R.id.text_name));
        AppRun.click(weapon);
        AppRun.click(directory.findViewById(R.id.text_next));
        assertTrue(directory.isFinishing());
        BallisticPresets screen = back(presets);
        assertTrue(AppRun.texts(screen), AppRun.texts(screen).contains("AK-47 7.62x39\nBullet parameters\nBullet weight\n123"));
        name(screen, "Deer");
        assertTrue(screen.isFinishing());

        AppRun.click(back(presetList).findViewById(R.id.text_create));
        presets = start(BallisticPresets.class);
        screen = presets.get();
        pick(screen, R.id.ll_bullet_speed, 0, 9, 0, 0);
        pick(screen, R.id.ll_sight_height, 0, 0, 4, 5);
        AppRun.click(screen.findViewById(R.id.ll_bullet_curve));
        ListView curves = shadowOf(AppRun.app()).getLatestPopupWindow().getContentView().findViewById(R.id.list_view);
        shadowOf(curves).performItemClick(4);
        assertEquals("900", text(screen.getWindow().getDecorView(), R.id.text_ballistic_initial_speed));
        assertEquals("4.5", text(screen.getWindow().getDecorView(), R.id.text_ballistic_sight_height));
        assertEquals("G7", text(screen.getWindow().getDecorView(), R.id.text_ballistic_curve));
        name(screen, "Fox");

        ListView list = back(presetList).findViewById(R.id.list_view);
        assertEquals("Deer", text(row(list, 0), R.id.text_name));
        assertEquals("Fox", text(row(list, 1), R.id.text_name));
        AppRun.click(row(list, 0).findViewById(R.id.text_delete));
        assertEquals(1, list.getAdapter().getCount());
        AppRun.click(row(list, 0).findViewById(R.id.text_import));
        StandIns.idle(500);
        assertEquals(AssetStringsManager.getString("ballistic_import_success"), ShadowToast.getTextOfLatestToast());
        // the workbook's coefficient and weight, G7 as 4, the sight height 4.5 cm as 45
        assertArrayEquals(new float[]{0.275f, 4, 123, 900, 45, 16, 300, 20, 100}, DeviceStandIn.trajectory, 0.0001f);
    }

    @Test
    public void outOfRangeValuesEmptyNamesAndSendingWithoutADeviceAreRefused() throws Exception {
        AppRun.setUp(false);
        MainActivity main = AppRun.startMain();
        AppRun.click(main.findViewById(R.id.ll_ballistic));
        assertNull(shadowOf(AppRun.app()).getNextStartedActivity());
        String connect = AssetStringsManager.getString("connect_device");
        assertEquals(connect, ShadowToast.getTextOfLatestToast());

        BallisticMainActivity.startActivity(main); // as if the device had logged out while it was open
        ActivityController<BallisticMainActivity> presetList = start(BallisticMainActivity.class);
        AppRun.click(presetList.get().findViewById(R.id.text_create));
        BallisticPresets screen = start(BallisticPresets.class).get();
        String select = AssetStringsManager.getString("ballistic_please_select");
        pick(screen, R.id.ll_bullet_speed, 2, 5, 0, 0);
        assertEquals(select + "61-2000", ShadowToast.getTextOfLatestToast());
        pick(screen, R.id.ll_bullet_coefficient, 0, 0, 0, 0);
        assertEquals(select + "0.001-2.000", ShadowToast.getTextOfLatestToast());
        assertEquals("1280", text(screen.getWindow().getDecorView(), R.id.text_ballistic_initial_speed));
        name(screen, "");
        assertEquals(AssetStringsManager.getString("ballistic_enter_label"), ShadowToast.getTextOfLatestToast());
        assertTrue(!screen.isFinishing());
        ((EditText) shadowOf(AppRun.app()).getLatestPopupWindow().getContentView().findViewById(R.id.edt_name)).setText("Fox");
        AppRun.click(shadowOf(AppRun.app()).getLatestPopupWindow().getContentView().findViewById(R.id.text_confirm));

        ListView list = back(presetList).findViewById(R.id.list_view);
        AppRun.click(row(list, 0).findViewById(R.id.text_import));
        assertEquals(connect, ShadowToast.getTextOfLatestToast());
        assertNull(DeviceStandIn.trajectory);
    }
}
