/*
 * Tests the extended-warranty application. apply walks from the QA menu through the form, picks a
 * device and two receipt pictures, and waits for the form to close; the test then reads what
 * reached the open API. The form's static ObjectId gives the saved record's id. applications finds
 * that record's entity through an attachment uploaded for it, since the vouchers name the entity.
 */
package com.hq.smart.app.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.GridView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hq.smart.Account;
import com.hq.smart.AppRun;
import com.hq.smart.AppTest;
import com.hq.smart.R;
import com.hq.smart.app.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ExtendWarrantyTest extends AppTest {
    /** The warranty applications the open API holds, found through the entity its vouchers name. */
    static JsonArray applications(String id) throws Exception {
        // The entity name comes from the first attachment's ObjectTypeName, so at least one
        // voucher must have been uploaded for this id.
        String entity = Service.attachments(id).get(0).getAsJsonObject().get("ObjectTypeName").getAsString();
        return Service.get("api/dynamic/" + entity).getAsJsonObject("Data").getAsJsonArray("Entities");
    }

    /** Applies for the device with two purchase vouchers, through the QA menu. */
    static void apply(MainActivity main) throws Exception {
        QAServiceActivity menu = Service.meRow(main, R.id.ll_qa, QAServiceActivity.class);
        AppRun.click(menu.findViewById(R.id.ll_extend_warranty_service));
        ExtendWarrantyServiceActivity form = AppRun.next(ExtendWarrantyServiceActivity.class);
        // Name and country come prefilled for the signed-in account.
        assertEquals("Ana Lee", AppRun.text(form.findViewById(R.id.edt_name)));
        assertEquals("Germany", AppRun.text(form.findViewById(R.id.text_country_selected)));
        AddCaseTest.addDevice(form, "Wild650", "WD650A0001");
        assertEquals("Wild650-WD650A0001 \n", AppRun.rows(form.findViewById(R.id.my_recycler_view)));
        GridView grid = form.findViewById(R.id.add_case_gridview);
        Service.pick(form, () -> Service.addCell(grid), Service.photo("receipt1.jpg", Color.WHITE), Service.photo("receipt2.jpg", Color.LTGRAY));
        AppRun.click(form.findViewById(R.id.text_save));
        // The form finishing marks a completed save, and the test waits for that instead of a
        // fixed time.
        AppRun.until(form::isFinishing, 10000);
    }

    @Test
    public void applicationWithVouchersIsSentForTheChosenDevice() throws Exception {
        AppRun.setUp(false);
        Account.signIn();
        apply(AppRun.startMain());
        String id = ExtendWarrantyServiceActivity.ObjectId;
        assertEquals(2, Service.attachments(id).size());
        JsonObject sent = applications(id).get(0).getAsJsonObject();
        assertEquals(id, sent.get("$id").getAsString());
        // A fresh application is expected to carry approval status 1.
        assertEquals(1, sent.get("new_approvalstatus").getAsInt());
        String shown = sent.toString();
        // The JSON text serves as the failure message; each expected name and the account email
        // must appear somewhere in it.
        assertEquals(shown, true, shown.contains("\"name\":\"WD650A0001\"") && shown.contains("\"name\":\"Wild650\"")
                && shown.contains("\"name\":\"Ana Lee\"") && shown.contains(Account.EMAIL));
    }

    @Test
    public void applicationNeedsAValidEmailADeviceAndAVoucher() throws Exception {
        AppRun.setUp(false);
        Account.signIn();
        AppRun.startMain();
        ExtendWarrantyServiceActivity form = (ExtendWarrantyServiceActivity) AppRun.launch(new Intent(AppRun.app(), ExtendWarrantyServiceActivity.class));
        ((EditText) form.findViewById(R.id.edt_email)).setText("ana.lee@");
        AppRun.click(form.findViewById(R.id.text_save));
        // The toast starts with the address as typed.
        assertEquals("ana.lee@ The email address is invalid", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edt_email)).setText(Account.EMAIL);
        AppRun.click(form.findViewById(R.id.text_save));
        assertEquals("Please select a device", ShadowToast.getTextOfLatestToast());
        AddCaseTest.addDevice(form, "Wild650", "WD650A0001");
        // quickAdd after addDevice leaves only the Hunt335 row, so the device list holds one entry
        // at a time.
        AddCaseTest.quickAdd(form, "Hunt335", "HT335A0001");
        assertEquals("Hunt335-HT335A0001 \n", AppRun.rows(form.findViewById(R.id.my_recycler_view)));
        AppRun.click(form.findViewById(R.id.text_save));
        assertEquals("Upload purchase receipt", ShadowToast.getTextOfLatestToast());
        // Without a voucher the form stays open and no loading overlay shows.
        assertFalse(form.isFinishing() || Service.shown(form, R.id.fl_ios_loading));
    }
}
