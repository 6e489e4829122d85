package com.hq.smart.utils;

import android.text.TextUtils;
import android.util.Log;
import android.util.Xml;

import com.hq.smart.app.MyApplication;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Runtime string table. The strings live in files/strings.xml, in the form of an Android
 * resources file (&lt;resources&gt;&lt;string name="key"&gt;text&lt;/string&gt;...). The bundled asset
 * strings.xml is copied there by copyFromAsset, and LoadingActivity overwrites the file with a
 * downloaded language file. The parsed table is kept until the file changes.
 */
public final class AssetStringsManager {
    private static final String TAG = "AssetStringsManager-->";
    private static final String STRINGS_XML = "strings.xml";

    private static Map<String, String> strings = new HashMap<>();
    private static long loadedModified = -1;
    private static long loadedLength = -1;

    private AssetStringsManager() {
    }

    /**
     * Copies the bundled strings to files/strings.xml when that file is absent, or always when
     * force is set.
     */
    public static synchronized void copyFromAsset(boolean force) {
        File file = stringsFile();
        if (file.exists() && !force) {
            return;
        }
        try (InputStream in = MyApplication.appContext.getAssets().open(STRINGS_XML)) {
            write(in);
        } catch (Exception e) {
            Log.e(TAG, "copyFromAsset " + e);
        }
    }

    /**
     * Writes the given strings over files/strings.xml; the next lookup reads them.
     */
    public static synchronized void write(InputStream in) throws IOException {
        loadedModified = -1;
        try (OutputStream out = new FileOutputStream(stringsFile())) {
            Utils.copy(in, out);
        }
    }

    /**
     * The text stored under key, or null when the table has no such key.
     */
    public static synchronized String getString(String key) {
        File file = stringsFile();
        if (file.lastModified() != loadedModified || file.length() != loadedLength) {
            loadedModified = file.lastModified();
            loadedLength = file.length();
            strings = parse(file);
        }
        return strings.get(key);
    }

    /**
     * The text stored under key, or defaultValue when it is missing or empty.
     */
    public static String getString(String key, String defaultValue) {
        String value = getString(key);
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

    private static File stringsFile() {
        return new File(MyApplication.appContext.getFilesDir(), STRINGS_XML);
    }

    private static Map<String, String> parse(File file) {
        Map<String, String> map = new HashMap<>();
        if (!file.exists()) {
            return map;
        }
        try (InputStream in = new FileInputStream(file)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            String name = null;
            StringBuilder text = new StringBuilder();
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "string".equals(parser.getName())) {
                    name = parser.getAttributeValue(null, "name");
                    text.setLength(0);
                } else if (event == XmlPullParser.TEXT && name != null) {
                    text.append(parser.getText());
                } else if (event == XmlPullParser.END_TAG && "string".equals(parser.getName())) {
                    if (name != null) {
                        map.put(name, unescape(text.toString()));
                    }
                    name = null;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "parse " + e);
        }
        return map;
    }

    /**
     * Resolves the escapes of Android string resources: surrounding double quotes, \n, \t and a
     * backslash before any other character.
     */
    private static String unescape(String s) {
        if (s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"")) {
            s = s.substring(1, s.length() - 1);
        }
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length()) {
                char n = s.charAt(++i);
                sb.append(n == 'n' ? '\n' : n == 't' ? '\t' : n);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
