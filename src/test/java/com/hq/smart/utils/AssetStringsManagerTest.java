/*
 * Checks how AssetStringsManager copies the bundled strings into the app's files directory as
 * strings.xml, and how it looks values up in that file. The first test deletes the file to force a
 * copy, then shows that copyFromAsset(false) keeps an existing file while copyFromAsset(true)
 * replaces it. The second checks what a missing key returns, with and without a default.
 */
package com.hq.smart.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.hq.smart.app.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AssetStringsManagerTest {
    /**
     * Uses Android-style escaped apostrophes; the lookup must return them unescaped, as "Passer
     * 'ici'".
     */
    private static final String LANGUAGE_FILE = "<resources><string name=\"skip\">Passer \\'ici\\'</string></resources>";

    @Test
    public void copiesWhenAbsentOrForcedAndFollowsTheFile() throws Exception {
        File strings = new File(MyApplication.appContext.getFilesDir(), "strings.xml");
        // Removing the file makes the unforced copy below actually copy.
        strings.delete();
        AssetStringsManager.copyFromAsset(false);
        // The trailing space is part of the bundled value.
        assertEquals("Skip ", AssetStringsManager.getString("skip"));

        // A language file written over strings.xml, as LoadingActivity does, is read at once.
        Files.write(strings.toPath(), LANGUAGE_FILE.getBytes(StandardCharsets.UTF_8));
        assertEquals("Passer 'ici'", AssetStringsManager.getString("skip"));
        // An unforced copy leaves the existing language file untouched.
        AssetStringsManager.copyFromAsset(false);
        assertEquals("Passer 'ici'", AssetStringsManager.getString("skip"));
        // A forced copy puts the bundled text back.
        AssetStringsManager.copyFromAsset(true);
        assertEquals("Skip ", AssetStringsManager.getString("skip"));
    }

    @Test
    public void missingKeyGivesNullOrTheDefault() {
        // The forced copy keeps this test independent of whatever file another test left behind.
        AssetStringsManager.copyFromAsset(true);
        assertNull(AssetStringsManager.getString("no_such_key"));
        assertEquals("fallback", AssetStringsManager.getString("no_such_key", "fallback"));
    }
}
