/*
 * Tests the reply screen of a case. Staff comments seeded through Service appear in its list with
 * their pictures downloaded, the user's replies are posted with attachments, and opening the
 * screen clears the case's unread-comment counter. Each test seeds the case and its comments
 * before walking to the screen, since the screen loads them when it opens.
 */
package com.hq.smart.app.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hq.smart.Account;
import com.hq.smart.AppRun;
import com.hq.smart.AppTest;
import com.hq.smart.R;
import com.hq.smart.app.Constant;
import com.hq.smart.stub.StandIns;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

public class CaseReplyTest extends AppTest {
    /** A comment of the service staff on the case, with one picture. */
    static String staffComment(String caseId, String text) throws Exception {
        // The content is wrapped in a paragraph tag and the record is flagged as having an
        // attachment. One yellow JPEG is then uploaded against the new comment's id, and that id
        // is returned.
        String id = Service.staff("new_comments", "{\"new_name\":\"" + text + "\",\"new_content\":\"<p>" + text
                + "</p>\",\"createdbyname\":\"Service\",\"new_hasattachment\":true,\"new_objectid\":{\"id\":\"" + caseId + "\",\"logicalname\":\"incident\"}}");
        Service.staffFile(id, "sample.jpg", Files.readAllBytes(Service.photo("sample.jpg", Color.YELLOW).toPath()));
        return id;
    }

    @Test
    public void repliesWithAPictureJoinTheStaffsComments() throws Exception {
        AppRun.setUp(false);
        Account.signIn();
        String caseId = Service.staffCase(4, 2, "Fogged lens");
        String staffId = staffComment(caseId, "Please send a photo");
        QACaseActivity cases = QACaseTest.fromTheMeTab();
        AppRun.click(QACaseTest.row(cases, 0).findViewById(R.id.text_btn_reply));
        CaseReplyActivity reply = AppRun.next(CaseReplyActivity.class);
        StandIns.idle(2000);
        ListView comments = reply.findViewById(R.id.list_view);
        String shown = AppRun.rows(comments);
        // The staff row starts with HQ Smart rather than the createdbyname Service, and ends with
        // the content without its paragraph tags.
        assertTrue(shown, shown.startsWith("HQ Smart ") && shown.endsWith(" Please send a photo \n"));
        // The picture is stored under pathComment, named by the comment id followed by the file
        // name.
        assertTrue(new File(Constant.pathComment + staffId + "sample.jpg").length() > 0);

        // text_reply opens the input; the picker then hands one cyan JPEG to the grid's add cell
        // before the reply is saved.
        AppRun.click(reply.findViewById(R.id.text_reply));
        ((EditText) reply.findViewById(R.id.edt_reply)).setText("Here it is");
        GridView grid = reply.findViewById(R.id.add_case_gridview);
        Service.pick(reply, () -> Service.addCell(grid), Service.photo("IMG_7.jpg", Color.CYAN));
        AppRun.click(reply.findViewById(R.id.text_save));
        StandIns.idle(2000);
        String rows = AppRun.rows(comments);
        assertTrue(rows, rows.contains("Ana Lee") && rows.contains("Here it is"));
        JsonArray all = Service.get("api/dynamic/new_comments").getAsJsonObject("Data").getAsJsonArray("Entities");
        // Index 1 is the reply, after the staff comment at index 0, and its attachment keeps the
        // name of the picked file.
        JsonObject mine = all.get(1).getAsJsonObject();
        assertEquals("Here it is", mine.get("new_content").getAsString());
        assertEquals("IMG_7.jpg", Service.attachments(mine.get("$id").getAsString()).get(0).getAsJsonObject().get("FileName").getAsString());
    }

    @Test
    public void openingTheCommentsClearsTheCountAndAnEmptyReplyIsNotSent() throws Exception {
        AppRun.setUp(false);
        Account.signIn();
        // The counter field's name is built from the vendor prefix, so it follows whatever prefix
        // the bean fields use.
        String counter = Service.VENDOR + "_commenttimes";
        Service.staffCase(4, 2, "Fogged lens", ",\"" + counter + "\":\"2\"");
        AppRun.startMain();
        QACaseActivity cases = (QACaseActivity) AppRun.launch(new Intent(AppRun.app(), QACaseActivity.class));
        QACaseTest.listed(cases);
        View row = QACaseTest.row(cases, 0);
        // The seeded value 2 shows as the row's visible new-message badge.
        assertEquals("2", AppRun.text(row.findViewById(R.id.text_new_message)));
        assertTrue(row.findViewById(R.id.text_new_message).getVisibility() == View.VISIBLE);
        AppRun.click(row.findViewById(R.id.text_btn_reply));
        CaseReplyActivity reply = AppRun.next(CaseReplyActivity.class);
        StandIns.idle(1000);
        JsonObject saved = Service.get("api/dynamic/incident").getAsJsonObject("Data").getAsJsonArray("Entities").get(0).getAsJsonObject();
        // Merely opening the reply screen saves the counter back as 0.
        assertEquals(0, saved.get(counter).getAsInt());

        AppRun.click(reply.findViewById(R.id.text_reply));
        // Saving with an empty input creates no comment and leaves no loading or submit overlay
        // visible.
        AppRun.click(reply.findViewById(R.id.text_save));
        StandIns.idle(500);
        assertEquals(0, Service.get("api/dynamic/new_comments").getAsJsonObject("Data").get("TotalRecordCount").getAsInt());
        assertFalse(Service.shown(reply, R.id.fl_ios_loading) || Service.shown(reply, R.id.fl_submit));
    }
}
