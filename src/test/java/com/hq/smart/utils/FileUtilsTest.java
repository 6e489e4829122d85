/*
 * Serves a fixed body at /a.jpg from a JDK HttpServer on a free loopback port, then calls two
 * FileUtils download methods against it. The comment download must save that body, and the case
 * download of a path with no handler must leave no file. Both must still send their finishing
 * broadcast, which the test reads in sending order from the Robolectric application shadow.
 */
package com.hq.smart.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.hq.smart.AppRun;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {
    private HttpServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        AppRun.setUp(false);
        // Port 0 lets the system pick a free port; base is built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/a.jpg", ex -> {
            byte[] body = "jpeg".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            // Closing the exchange completes the response so the client receives the whole body.
            ex.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server immediately so the next test can bind a fresh one.
        server.stop(0);
    }

    @Test
    public void downloadsEndWithTheBroadcastTheirCallersWaitFor() throws Exception {
        File saved = new File(Constant.pathComment + "1a.jpg");
        // The file is read right after the call, so the test expects the download to be complete
        // when the call returns.
        FileUtils.downloadCommentFile(base + "/a.jpg", saved.getPath());
        assertEquals("jpeg", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));

        File missing = new File(Constant.pathAddCase + "b.jpg");
        // No context serves /b.jpg, so the JDK server answers 404 and nothing may be written.
        FileUtils.downloadFile(base + "/b.jpg", missing.getPath());
        assertFalse(missing.exists());

        List<Intent> sent = shadowOf((Application) MyApplication.appContext).getBroadcastIntents();
        // The last two broadcasts follow call order, so the failed download still sends
        // ADD_CASE_FINISH_LOADING.
        assertEquals(Constant.CASE_COMMENT_FINISH_LOADING, sent.get(sent.size() - 2).getAction());
        assertEquals(Constant.ADD_CASE_FINISH_LOADING, sent.get(sent.size() - 1).getAction());
    }
}
