/*
 * Tests the QA menu and the MaintenanceAndQA screen: each menu row must open its own screen, and
 * the QA-case row must lead to a list that shows the account's seeded case.
 */
package com.hq.smart.app.qa;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.hq.smart.Account;
import com.hq.smart.AppRun;
import com.hq.smart.AppTest;
import com.hq.smart.R;
import com.hq.smart.app.main.MainActivity;

import org.junit.Test;

public class QAServiceTest extends AppTest {
    @Test
    public void menuOpensInquiryRepairsExtensionAndWarrantyRecords() throws Exception {
        AppRun.setUp(false);
        Account.signIn();
        MainActivity main = AppRun.startMain();
        QAServiceActivity menu = Service.meRow(main, R.id.ll_qa, QAServiceActivity.class);
        assertEquals("Information inquiry\nRepair records\nExtended warranty\nWarranty records",
                AppRun.texts(menu).substring(AppRun.texts(menu).indexOf('\n') + 1));
        AppRun.click(menu.findViewById(R.id.ll__information_inquiry));
        DeviceArchivesActivity inquiry = AppRun.next(DeviceArchivesActivity.class);
        assertEquals("Query", AppRun.text(inquiry.findViewById(R.id.text_query)));
        // The rows are tapped one after another on the same menu instance, each expected to start
        // its own screen.
        AppRun.click(menu.findViewById(R.id.ll__repair_record_query));
        AppRun.next(RepairRecordActivity.class);
        AppRun.click(menu.findViewById(R.id.ll_extend_warranty_service));
        AppRun.next(ExtendWarrantyServiceActivity.class);
        AppRun.click(menu.findViewById(R.id.ll_warranty_record));
        AppRun.next(WarrantyRecordActivity.class);
    }

    /** Nothing in the app starts MaintenanceAndQA; its QA-case row loads the cases, then lists them. */
    @Test
    public void maintenanceQaCaseRowListsTheAccountsCases() throws Exception {
        AppRun.setUp(false);
        Account.signIn();
        Service.staffCase(4, 1, "Fogged lens");
        AppRun.startMain();
        MaintenanceAndQA screen = (MaintenanceAndQA) AppRun.launch(new Intent(AppRun.app(), MaintenanceAndQA.class));
        AppRun.click(screen.findViewById(R.id.ll_qa_case));
        QACaseActivity cases = AppRun.next(QACaseActivity.class);
        QACaseTest.listed(cases);
        // Tab 0 is read only after the list has rows.
        assertEquals("Fogged lens", QACaseTest.memos(cases, 0));
    }
}
