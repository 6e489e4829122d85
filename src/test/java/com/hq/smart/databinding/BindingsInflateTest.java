/*
 * Lists the compiled classes in the directory that holds ActivityMainBinding and, for each name
 * ending in Binding.class, calls the class's static inflate(LayoutInflater) by reflection.
 * Failures are collected instead of stopping the loop, so a single run reports every broken
 * layout. The activity gets AppTheme first so that theme attributes used by layouts resolve.
 */
package com.hq.smart.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;

import com.hq.smart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every binding class of the first commit inflates its layout: a view its binding needs is there. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {
    @Test
    public void everyBindingInflates() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The directory is found from a known binding's class-file URL; new File(URI) accepts only
        // file: URIs, so the classes must be plain files on disk.
        File dir = new File(getClass().getResource("ActivityMainBinding.class").toURI()).getParentFile();
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            count++;
            // Example: "ActivityMainBinding.class" becomes
            // com.hq.smart.databinding.ActivityMainBinding.
            Class<?> binding = Class.forName(getClass().getPackage().getName() + "." + name.replace(".class", ""));
            Method inflate = binding.getMethod("inflate", LayoutInflater.class);
            try {
                // The target is null because inflate is static.
                inflate.invoke(null, inflater);
            } catch (Exception e) {
                // Reflection wraps the layout's own error in an InvocationTargetException; its
                // cause is the message worth reporting.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(binding.getSimpleName() + ": " + cause);
            }
        }
        // A lower bound on the number found stops a nearly empty directory listing from passing as
        // success.
        assertTrue("bindings found: " + count, count >= 119);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
