/*
 * Tests the repair-record list: repairs seeded for the signed-in account appear newest first,
 * another account's repair does not, and tapping a row opens its progress screen.
 */
package com.hq.smart.app.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.hq.smart.Account;
import com.hq.smart.AppRun;
import com.hq.smart.AppTest;
import com.hq.smart.R;
import com.hq.smart.app.main.MainActivity;
import com.hq.smart.stub.StandIns;

import org.junit.Test;

public class RepairRecordTest extends AppTest {
    static String repair(String name, String createdOn) throws Exception {
        // Seeds status 1, node 30, the given creation time, the signed-in account and the
        // WD650A0001 device record, and returns the new repair's id.
        return Service.staff("new_depotrepair", "{\"new_name\":\"" + name + "\",\"statuscode\":1,\"new_currentnode\":30,\"createdon\":\"" + createdOn
                + "\",\"new_account_id\":{\"id\":\"" + Account.stored().getAccountId() + "\",\"logicalname\":\"account\"}"
                + ",\"new_userprofile_id\":{\"id\":\"" + Service.device("WD650A0001") + "\",\"logicalname\":\"new_srv_userprofile\"}}");
    }

    @Test
    public void accountsRepairsAreListedNewestFirstAndOpenTheirProgress() throws Exception {
        AppRun.setUp(false);
        Account.signIn();
        repair("RMA-0001", "2025-01-05T08:00:00Z");
        repair("RMA-0002", "2025-06-05T08:00:00Z");
        // This repair belongs to another account and must be left out, which is why the list
        // counts only two rows.
        Service.staff("new_depotrepair", "{\"new_name\":\"RMA-0003\",\"new_account_id\":{\"id\":\"someone-else\",\"logicalname\":\"account\"}}");
        MainActivity main = AppRun.startMain();
        QAServiceActivity menu = Service.meRow(main, R.id.ll_qa, QAServiceActivity.class);
        AppRun.click(menu.findViewById(R.id.ll__repair_record_query));
        RepairRecordActivity records = AppRun.next(RepairRecordActivity.class);
        StandIns.idle(1000);
        ListView list = records.findViewById(R.id.list_view);
        String rows = AppRun.rows(list);
        assertEquals(rows, 2, list.getAdapter().getCount());
        // June's RMA-0002 comes before January's RMA-0001, and each row names the device as
        // model(serial).
        assertTrue(rows, rows.startsWith("RMA-0002 ") && rows.contains("\nRMA-0001 ") && rows.contains("Wild650(WD650A0001)"));
        list.performItemClick(null, 0, 0);
        RepairProgressInquiryActivity repair = AppRun.next(RepairProgressInquiryActivity.class);
        StandIns.idle(1000);
        // Row 0 is the newest repair, so its progress screen carries RMA-0002.
        assertEquals("RMA-0002", AppRun.text(repair.findViewById(R.id.text_title)));
    }
}
