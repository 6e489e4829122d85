package com.hq.smart.app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.hq.smart.app.Constant;
import com.hq.smart.app.qa.AddCaseActivity;
import com.hq.smart.app.qa.QACaseActivity;
import com.hq.smart.bean.CaseListEntitiesInfo;
import com.hq.smart.stub.RestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class RestRequestTest {
    private RestServer server;

    @Before
    public void setUp() throws Exception {
        server = RestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    private static boolean sent(String action) {
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (action.equals(intent.getAction())) return true;
        }
        return false;
    }

    @Test
    public void caseSavedForAnAccountIsListedForItAndThenCancelled() throws Exception {
        Map<String, Object> customer = new HashMap<>();
        customer.put("id", "account-1");
        customer.put("name", "Ana Lee");
        customer.put("logicalname", "account");
        Map<String, Object> map = new HashMap<>();
        map.put("new_type", 4);
        map.put("customerid", customer);
        map.put("accountid", customer);
        map.put("new_memo", "The screen stays dark.");
        map.put("statuscode", 1);
        map.put("lk_incident_new_incidentline_new_incident_id", new ArrayList<>());
        PostRequest.addCase(map);
        await(() -> sent(Constant.ADD_CASE_SUCCESS));

        QACaseActivity.caseListInfo = null;
        GetRequest.getUserCaseList("account-1", true);
        await(() -> QACaseActivity.caseListInfo != null);
        CaseListEntitiesInfo listed = QACaseActivity.caseListInfo.getData().getEntities().get(0);
        assertEquals(AddCaseActivity.ObjectId, listed.get$id());
        assertEquals("Ana Lee", listed.getAccountidname());
        assertEquals(1, listed.getStatuscode());

        Map<String, Object> cancel = new HashMap<>();
        cancel.put("$id", listed.get$id());
        cancel.put("statuscode", 6);
        PostRequest.cancelCase(cancel);
        await(() -> sent(Constant.CASE_LIST_ADAPTER_CHANGE));
        GetRequest.getUserCaseList("account-1", true);
        await(() -> QACaseActivity.caseListInfo.getData().getEntities().get(0).getStatuscode() == 6);
        GetRequest.getUserCaseList("account-2", true);
        await(() -> QACaseActivity.caseListInfo.getData().getEntities().isEmpty());
    }
}
