/*
 * Seeds a case on the server with contact, solution, country and one device line, attaches a
 * picture and a PDF, then opens the case from the list reached through the me tab. The test checks
 * the device row and the labelled fields, and that the picture is stored under
 * Constant.pathAddCase unchanged. It also checks that tapping the picture opens a full-screen view
 * scaled to the screen width, and that the PDF is opened with an ACTION_VIEW intent.
 */
package com.hq.smart.app.qa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.hq.smart.Account;
import com.hq.smart.AppRun;
import com.hq.smart.AppTest;
import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.stub.StandIns;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

public class CaseDetailTest extends AppTest {
    @Test
    public void detailShowsTheCaseItsDevicesAndOpensItsAttachments() throws Exception {
        AppRun.setUp(false);
        Account.signIn();
        // The device line refers to the id Service.device returns for WD650A0001, which the detail
        // shows as model and SN.
        String id = Service.staffCase(30, 5, "No image", ",\"new_solveinstructions\":\"Sensor replaced\",\"new_email\":\"ana.lee@mail.example\""
                + ",\"new_contact\":\"Ana Lee\",\"new_feedbacktel\":\"+49 30 1234\",\"new_address\":\"Hauptstr. 1, Berlin\""
                + ",\"new_country_id\":{\"id\":\"33571e7e-19a7-57b8-2600-069f71b7ee02\",\"logicalname\":\"new_country\"}"
                + ",\"lk_incident_new_incidentline_new_incident_id\":[{\"new_userprofile_id\":{\"id\":\"" + Service.device("WD650A0001")
                + "\",\"logicalname\":\"new_srv_userprofile\"}}]");
        byte[] photo = Files.readAllBytes(Service.photo("screen.jpg", Color.GRAY).toPath()); // 40x30
        Service.staffFile(id, "screen.jpg", photo);
        Service.staffFile(id, "report.pdf", "%PDF-1.4".getBytes());
        QACaseActivity cases = QACaseTest.fromTheMeTab();
        AppRun.click(QACaseTest.row(cases, 0).findViewById(R.id.ll_item));
        CaseDetailActivity detail = AppRun.next(CaseDetailActivity.class);
        // Idles two seconds so the detail, its devices and its attachments can load before the
        // screen is read.
        StandIns.idle(2000);
        assertEquals("Wild650 WD650A0001 \n", AppRun.rows(detail.findViewById(R.id.list_view)));
        for (String[] f : new String[][]{{"text_case_number_content", "CAS-00001"}, {"text_case_type_content", "Depot repair"},
                {"text_case_status_content", "Resolved"}, {"text_account_content", "Ana Lee"}, {"text_country_content", "Germany"},
                {"text_phone_content", "+49 30 1234"}, {"text_solution_description_detail", "Sensor replaced"}}) {
            // Each view is found by its id name through getIdentifier, so the table pairs resource
            // names with expected text.
            assertEquals(f[1], AppRun.text(detail.findViewById(detail.getResources().getIdentifier(f[0], "id", detail.getPackageName()))));
        }
        RecyclerView files = detail.findViewById(R.id.my_recycler_view);
        assertEquals(2, files.getAdapter().getItemCount());
        assertTrue(Service.shown(detail, R.id.text_attachment));
        // Opening the detail already stores the picture under Constant.pathAddCase with the same
        // bytes.
        assertArrayEquals(photo, Files.readAllBytes(new File(Constant.pathAddCase + "screen.jpg").toPath()));

        // Position 1 is the picture and position 0 the PDF, as this test expects.
        Service.tapAttachment(files, 1);
        FullScreenActivity image = AppRun.next(FullScreenActivity.class);
        ImageView shown = image.findViewById(R.id.img_full);
        AppRun.until(() -> shown.getDrawable() instanceof BitmapDrawable, 3000);
        Bitmap picture = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        int width = image.getResources().getDisplayMetrics().widthPixels; // the 40x30 picture, fitted to the screen
        // For a screen 480 pixels wide the expected size is 480x360, since 480 * 30 / 40 = 360.
        assertEquals(width + "x" + width * 30 / 40, picture.getWidth() + "x" + picture.getHeight());
        AppRun.click(shown);
        assertTrue(image.isFinishing());
        Service.tapAttachment(files, 0);
        StandIns.idle(300);
        // Tapping the PDF starts a view intent whose data ends in the file name.
        Intent open = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getDataString(), open.getDataString().endsWith("/report.pdf"));
    }
}
