/*
 * Checks the warranty record list and its detail screen, both fed by extended-warranty records
 * that the tests write as staff through Service.staff. records() and detail() walk the UI from the
 * main screen to the QA menu, then to the record list, then to one item's detail, waiting after
 * each step so loads can finish. One test makes a real application through
 * ExtendWarrantyTest.apply and then approves it by its ObjectId. The other plants raw records with
 * staffRecord to check which records are left out, how each status is worded, and how the list
 * refreshes.
 */
package com.hq.smart.app.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.hq.smart.Account;
import com.hq.smart.AppRun;
import com.hq.smart.AppTest;
import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.app.main.MainActivity;
import com.hq.smart.stub.StandIns;

import org.junit.Test;

import java.io.File;

public class WarrantyRecordTest extends AppTest {
    /**
     * Vendor prefix joined to entity and field names, as in V + "_extendedwarranty" or V +
     * "_remarks".
     */
    static final String V = Service.VENDOR;

    /**
     * Opens the QA menu row, taps the warranty record row and returns the started list activity
     * once its load has had time to run.
     */
    static WarrantyRecordActivity records(MainActivity main) throws Exception {
        QAServiceActivity menu = Service.meRow(main, R.id.ll_qa, QAServiceActivity.class);
        AppRun.click(menu.findViewById(R.id.ll_warranty_record));
        WarrantyRecordActivity records = AppRun.next(WarrantyRecordActivity.class);
        StandIns.idle(1000);
        return records;
    }

    /**
     * performItemClick is given a null view, with both position and id set to row, and the
     * detail's decor view is returned so that its fields can be found by id.
     */
    static View detail(WarrantyRecordActivity records, int row) throws Exception {
        ((ListView) records.findViewById(R.id.list_view)).performItemClick(null, row, row);
        WarrantyRecordDetailActivity detail = AppRun.next(WarrantyRecordDetailActivity.class);
        StandIns.idle(1000);
        return detail.getWindow().getDecorView();
    }

    @Test
    public void approvedExtensionIsListedWithItsDateAndVouchers() throws Exception {
        AppRun.setUp(false);
        Account.signIn();
        MainActivity main = AppRun.startMain();
        ExtendWarrantyTest.apply(main);
        // apply leaves the created record's id in this static field, and the staff update below
        // targets that same record through "$id".
        String id = ExtendWarrantyServiceActivity.ObjectId;
        // Approval status 3 with an approval time and an extend-to date; the assertions below
        // expect these to show as "Approved", the review date and the extended date.
        Service.staff(V + "_extendedwarranty", "{\"$id\":\"" + id + "\",\"new_approvalstatus\":3,\"new_approved_time\":\"2026-01-10T09:00:00Z\",\""
                + V + "_extendto\":\"2029-01-20T00:00:00Z\"}");
        WarrantyRecordActivity records = records(main);
        // AppRun.rows ends each row with a newline: product, serial line, extend-to date in local
        // form, and the status.
        String expected = "Wild650 Serial number: WD650A0001\nWarranty extended to: " + DeviceArchivesTest.local("2029-01-20T00:00:00Z") + " Approved \n";
        assertEquals(expected, AppRun.rows(records.findViewById(R.id.list_view)));

        View detail = detail(records, 0);
        assertEquals("Approved", AppRun.text(detail.findViewById(R.id.text_warranty_status)));
        assertEquals("Approved", AppRun.text(detail.findViewById(R.id.text_comment)));
        assertEquals(DeviceArchivesTest.local("2026-01-10T09:00:00Z"), AppRun.text(detail.findViewById(R.id.text_reviewed_on)));
        RecyclerView files = detail.findViewById(R.id.my_recycler_view);
        // The voucher adapter is attached asynchronously, so this polls for up to 10000 ms before
        // counting items.
        AppRun.until(() -> files.getAdapter() != null, 10000);
        assertEquals(2, files.getAdapter().getItemCount());
        for (com.google.gson.JsonElement voucher : Service.attachments(id)) { // files of this record's vouchers
            String name = voucher.getAsJsonObject().get("Id").getAsString();
            // Each attachment Id must match exactly one saved file under Constant.pathWarranty
            // whose name starts with that Id and ends in receipt1.jpg or receipt2.jpg.
            assertEquals(1, new File(Constant.pathWarranty).list((dir, file) -> file.startsWith(name) && file.matches(".+receipt[12]\\.jpg")).length);
        }
    }

    /**
     * Plants a record owned by the stored account, with serial HT335A0001 and a fixed approval
     * time; the product link is left out entirely when product is null, and createdon decides the
     * list order.
     */
    static void staffRecord(String createdOn, int status, String product, String remarks) throws Exception {
        // The expectations across the tests tie status 1 to "Under review", 3 to "Approved" and 4
        // to "Rejected".
        Service.staff(V + "_extendedwarranty", "{\"createdon\":\"" + createdOn + "\",\"new_approvalstatus\":" + status
                + ",\"new_approved_time\":\"2026-02-01T10:00:00Z\",\"" + V + "_remarks\":\"" + remarks + "\",\"" + V
                + "_name_id\":{\"id\":\"" + Account.stored().getAccountId() + "\",\"logicalname\":\"account\"},\"" + V
                + "_serialnumber_id\":{\"id\":\"d\",\"name\":\"HT335A0001\",\"logicalname\":\"new_srv_userprofile\"}"
                + (product == null ? "" : ",\"" + V + "_product_id\":{\"id\":\"p\",\"name\":\"" + product + "\",\"logicalname\":\"product\"}") + "}");
    }

    @Test
    public void recordsWithoutProductAreLeftOutAndEachStatusShowsItsReview() throws Exception {
        AppRun.setUp(false);
        Account.signIn();
        staffRecord("2025-01-01T10:00:00Z", 4, "Hunt335", "Receipt unreadable");
        staffRecord("2025-03-01T10:00:00Z", 1, "Cyclops325", "");
        staffRecord("2025-05-01T10:00:00Z", 1, null, "");
        WarrantyRecordActivity records = records(AppRun.startMain());
        ListView list = records.findViewById(R.id.list_view);
        // Three records were planted but only two are listed, because the May record has no
        // product.
        assertEquals(2, list.getAdapter().getCount());
        // Row 0 is the March record and row 1 the January one, so the newest createdon comes
        // first.
        View review = detail(records, 0);
        assertEquals("Cyclops325 Under review", AppRun.text(review.findViewById(R.id.text_product)) + " " + AppRun.text(review.findViewById(R.id.text_warranty_status)));
        // With empty remarks on a record under review, the comment block stays hidden.
        assertFalse(review.findViewById(R.id.layout_comment).isShown());
        View rejected = detail(records, 1);
        assertEquals("Rejected Receipt unreadable", AppRun.text(rejected.findViewById(R.id.text_warranty_status)) + " " + AppRun.text(rejected.findViewById(R.id.text_comment)));
        // The rejected record has no extend-to date, so the info line ends with "Unknown".
        assertTrue(AppRun.text(rejected.findViewById(R.id.text_warranty_info)).endsWith("extended to:  Unknown"));

        staffRecord("2025-07-01T10:00:00Z", 1, "Wild650", "");
        // A record added while the list is open only appears after img_set is tapped to reload;
        // the July record then leads with a count of 3.
        AppRun.click(records.findViewById(R.id.img_set));
        StandIns.idle(1000);
        assertEquals(3, list.getAdapter().getCount());
        assertTrue(AppRun.rows(list).startsWith("Wild650 "));
    }
}
