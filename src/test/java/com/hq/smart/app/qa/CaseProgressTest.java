/*
 * Drives the case-progress and repair-progress screens against records the service staff create
 * through Service on the open API. Each test resets the app and signs in, then seeds cases, depot
 * repairs, couriers or files, and only afterwards opens the screens, because the screens read that
 * data when they load. The helpers repairCase, progress and repairScreen either build the seed
 * data or walk to a screen. StandIns.idle after each step gives the network replies time to reach
 * the views before the assertions read them.
 */
package com.hq.smart.app.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hq.smart.Account;
import com.hq.smart.AppRun;
import com.hq.smart.AppTest;
import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.stub.StandIns;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class CaseProgressTest extends AppTest {
    /** A depot-repair case the staff accepted, with a repair record at the given node. */
    static String[] repairCase(int node) throws Exception {
        // The case is seeded with type 30, status 2 and an accept time. The repair is then linked
        // to that case, the signed-in account and the HT335A0001 device record, so it can show
        // both on the case screen and in the repair list.
        String caseId = Service.staffCase(30, 2, "No image", ",\"new_accepttime\":\"2025-05-02T09:00:00Z\"");
        String repairId = Service.staff("new_depotrepair", "{\"new_name\":\"RMA-0001\",\"statuscode\":2,\"new_currentnode\":" + node
                + ",\"new_memo\":\"No image\",\"new_account_id\":{\"id\":\"" + Account.stored().getAccountId() + "\",\"logicalname\":\"account\"}"
                + ",\"new_incident_id\":{\"id\":\"" + caseId + "\",\"logicalname\":\"incident\"}"
                + ",\"new_userprofile_id\":{\"id\":\"" + Service.device("HT335A0001") + "\",\"logicalname\":\"new_srv_userprofile\"}}");
        // Index 0 holds the case id and index 1 the repair id; the node test keeps only the repair
        // id so it can update that record later.
        return new String[]{caseId, repairId};
    }

    @Test
    public void depotRepairIsTrackedAndTheReturnShipmentEntered() throws Exception {
        AppRun.setUp(false);
        Account.signIn();
        String[] ids = repairCase(10);
        // The repair hangs on the same case but belongs to another account, and the list assertion
        // below expects RMA-0009 to stay hidden, so the screen must filter by account as well as
        // by case.
        Service.staff("new_depotrepair", "{\"new_name\":\"RMA-0009\",\"new_account_id\":{\"id\":\"someone-else\",\"logicalname\":\"account\"}"
                + ",\"new_incident_id\":{\"id\":\"" + ids[0] + "\",\"logicalname\":\"incident\"}}"); // another account's
        // A real JPEG and an eight-byte PDF header are attached to the case. The later checks
        // expect the picture to be downloaded with content and the PDF to have no bytes, which
        // File.length also reports when the file is absent.
        Service.staffFile(ids[0], "label.jpg", java.nio.file.Files.readAllBytes(Service.photo("label.jpg", 0xFF00FF00).toPath()));
        Service.staffFile(ids[0], "terms.pdf", "%PDF-1.4".getBytes());
        QACaseActivity cases = QACaseTest.fromTheMeTab();
        AppRun.click(QACaseTest.row(cases, 0).findViewById(R.id.text_btn_details));
        CaseProgressActivity progress = AppRun.next(CaseProgressActivity.class);
        StandIns.idle(1000);
        assertTrue(Service.shown(progress, R.id.ll_case_progress));
        assertFalse(Service.shown(progress, R.id.ll_case_solved));
        ListView repairs = progress.findViewById(R.id.custom_listview);
        // The first row starts with the repair name, followed by model(serial) of the linked
        // device.
        assertTrue(AppRun.rows(repairs), AppRun.rows(repairs).startsWith("RMA-0001 Hunt335(HT335A0001) "));
        assertFalse(AppRun.rows(repairs), AppRun.rows(repairs).contains("RMA-0009"));

        // performItemClick with a null view still reaches the list's item listener for position 0.
        repairs.performItemClick(null, 0, 0);
        RepairProgressInquiryActivity repair = AppRun.next(RepairProgressInquiryActivity.class);
        StandIns.idle(2000);
        assertEquals("RMA-0001", AppRun.text(repair.findViewById(R.id.text_title)));
        // At node 10 neither the repairing section nor the resolved section may show; the node
        // test below covers nodes 20, 30 and 50.
        assertFalse(Service.shown(repair, R.id.ll_repairing) || Service.shown(repair, R.id.ll_resolved));
        assertTrue(new File(Constant.pathAddCase + "label.jpg").length() > 0);
        assertEquals(0, new File(Constant.pathAddCase + "terms.pdf").length());
        // The row holds two items, as many as the files attached to the case.
        assertEquals(2, ((RecyclerView) repair.findViewById(R.id.my_recycler_view)).getAdapter().getItemCount());

        // The return-shipment form opens in a popup, and its company field opens a second popup
        // with a searchable list; searching for UPS and taking row 0 selects that courier.
        AppRun.click(repair.findViewById(R.id.text_fill_in_logistics));
        View form = AppRun.popup();
        AppRun.click(form.findViewById(R.id.ll_company));
        View companies = AppRun.popup();
        ((EditText) companies.findViewById(R.id.et_search)).setText("UPS");
        ((ListView) companies.findViewById(R.id.list_view)).performItemClick(null, 0, 0);
        ((EditText) form.findViewById(R.id.edt_content_2)).setText("1Z999");
        AppRun.click(form.findViewById(R.id.text_confirm));
        StandIns.idle(1000);
        // After confirm, the screen prints the company and the tracking number on separate lines,
        // and the saved repair keeps them apart: the number alone in one field and the courier's
        // name in another.
        assertTrue(AppRun.text(repair.findViewById(R.id.text_user_company)).endsWith("UPS\nTracking number: 1Z999"));
        JsonObject saved = Service.get("api/dynamic/new_depotrepair").getAsJsonObject("Data").getAsJsonArray("Entities").get(0).getAsJsonObject();
        assertEquals("1Z999", saved.get("new_returnlogisticsnumber").getAsString());
        assertEquals("UPS", saved.get("new_logisticscorp_idname").getAsString());
    }

    /**
     * Opens the details of the case at this row of the current tab; the index follows the list
     * order, newest first.
     */
    static CaseProgressActivity progress(QACaseActivity cases, int row) throws Exception {
        AppRun.click(QACaseTest.row(cases, row).findViewById(R.id.text_btn_details));
        CaseProgressActivity progress = AppRun.next(CaseProgressActivity.class);
        StandIns.idle(500);
        return progress;
    }

    @Test
    public void caseTimelineFollowsAcceptAndSolveAndOnlyDepotRepairsListRepairs() throws Exception {
        AppRun.setUp(false);
        Account.signIn();
        // January's type-4 case New and February's type-30 case Done are seeded; the list puts the
        // newer one at row 0, so progress(cases, 0) opens Done and row 1 opens New.
        Service.staffCase(4, 1, "New", ",\"createdon\":\"2025-01-01T10:00:00Z\"");
        Service.staffCase(30, 5, "Done", ",\"createdon\":\"2025-02-01T10:00:00Z\",\"new_accepttime\":\"2025-02-02T10:00:00Z\"");
        AppRun.startMain();
        QACaseActivity cases = (QACaseActivity) AppRun.launch(new Intent(AppRun.app(), QACaseActivity.class));
        QACaseTest.listed(cases);
        CaseProgressActivity solved = progress(cases, 0);
        assertTrue(Service.shown(solved, R.id.ll_case_progress) && Service.shown(solved, R.id.ll_case_solved));
        // The date is the accept time in local time via DeviceArchivesTest.local, e.g.
        // 2025-02-02T10:00:00Z in a UTC+1 zone reads 2025-02-02 11:00:00 Processing.
        assertEquals(DeviceArchivesTest.local("2025-02-02T10:00:00Z") + " Processing", AppRun.text(solved.findViewById(R.id.text_case_progress_date)));
        CaseProgressActivity fresh = progress(cases, 1);
        assertFalse(Service.shown(fresh, R.id.ll_case_progress) || Service.shown(fresh, R.id.ll_case_solved));
        assertEquals("Consultation", AppRun.text(fresh.findViewById(R.id.text_status)));
        // The type-4 case sets no adapter on the repair list, unlike the type-30 case of the first
        // test.
        assertNull(((ListView) fresh.findViewById(R.id.custom_listview)).getAdapter());
    }

    /**
     * Each call launches a fresh repair-record list and taps its first row, so the repair is
     * reloaded after the staff change its node.
     */
    static RepairProgressInquiryActivity repairScreen() throws Exception {
        RepairRecordActivity records = (RepairRecordActivity) AppRun.launch(new Intent(AppRun.app(), RepairRecordActivity.class));
        StandIns.idle(1000);
        ((ListView) records.findViewById(R.id.list_view)).performItemClick(null, 0, 0);
        RepairProgressInquiryActivity repair = AppRun.next(RepairProgressInquiryActivity.class);
        StandIns.idle(1000);
        return repair;
    }

    @Test
    public void repairTimelineFollowsTheNodeAndAnOtherCourierNeedsItsName() throws Exception {
        AppRun.setUp(false);
        Account.signIn();
        // Node 50 is seeded first; the same record is later moved to 30 and then to 20 by saving
        // it with its $id.
        String repairId = repairCase(50)[1];
        // The company picker needs a courier named Other for the search below to find.
        Service.staff("new_srv_logisticscorp", "{\"new_name\":\"Other\"}");
        AppRun.startMain();
        RepairProgressInquiryActivity done = repairScreen();
        assertEquals("Resolved", AppRun.text(done.findViewById(R.id.text_resolved)));
        // Once the repair is resolved, neither the courier line nor the fill-in button is visible.
        assertFalse(Service.shown(done, R.id.text_user_company) || Service.shown(done, R.id.text_fill_in_logistics));

        Service.staff("new_depotrepair", "{\"$id\":\"" + repairId + "\",\"new_currentnode\":30}");
        RepairProgressInquiryActivity repairing = repairScreen();
        assertTrue(Service.shown(repairing, R.id.ll_for_shipment));
        assertFalse(Service.shown(repairing, R.id.ll_shipped) || Service.shown(repairing, R.id.ll_confirmed_to_be_correct));

        Service.staff("new_depotrepair", "{\"$id\":\"" + repairId + "\",\"new_currentnode\":20}");
        RepairProgressInquiryActivity sent = repairScreen();
        AppRun.click(sent.findViewById(R.id.text_fill_in_logistics));
        View form = AppRun.popup();
        // Confirming with no company chosen fails with the company toast.
        AppRun.click(form.findViewById(R.id.text_confirm));
        assertEquals("Please enter Logistics company", ShadowToast.getTextOfLatestToast());
        AppRun.click(form.findViewById(R.id.ll_company));
        View companies = AppRun.popup();
        ((EditText) companies.findViewById(R.id.et_search)).setText("Other");
        ((ListView) companies.findViewById(R.id.list_view)).performItemClick(null, 0, 0);
        ((EditText) form.findViewById(R.id.edt_content_2)).setText("42");
        AppRun.click(form.findViewById(R.id.text_confirm));
        // Choosing Other is not enough: the toast repeats until edt_content holds the courier's
        // own name.
        assertEquals("Please enter Logistics company", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edt_content)).setText("Local courier");
        AppRun.click(form.findViewById(R.id.text_confirm));
        StandIns.idle(1000);
        assertEquals("Courier company: Local courier\nTracking number: 42", AppRun.text(sent.findViewById(R.id.text_user_company)));
        JsonObject saved = Service.get("api/dynamic/new_depotrepair").getAsJsonObject("Data").getAsJsonArray("Entities").get(0).getAsJsonObject();
        // For Other, the name and the number are joined with '#' into one field, e.g. Local
        // courier and 42 give Local courier#42.
        assertEquals("Local courier#42", saved.get("new_returnlogisticsnumber").getAsString());
    }
}
