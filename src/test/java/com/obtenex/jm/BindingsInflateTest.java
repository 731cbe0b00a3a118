/*
 * Checks that each class in the databinding source folder inflates with the app theme. It loads
 * each class by its file name, calls its static inflate(LayoutInflater), and collects every
 * failure with its cause. At the end it reports all failures at once and checks the total number
 * of classes.
 */
package com.obtenex.jm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Every binding class inflates its layout, which holds each bound view under the class it is cast to. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The inflater carries AppTheme, so theme attributes in the layouts resolve as they do in
        // the app.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        File dir = new File("src/main/java/com/obtenex/jm/databinding");
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            Class<?> type = Class.forName("com.obtenex.jm.databinding." + name.replace(".java", ""));
            count++;
            try {
                ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertNotNull(binding.getRoot());
            } catch (Exception e) {
                // Reflection wraps whatever inflate throws in InvocationTargetException; the cause
                // is kept so the report shows the real error, such as a ClassCastException.
                Throwable cause = e.getCause() == null ? e : e.getCause();
                failed.add(type.getSimpleName() + ": " + cause);
            }
        }
        // A fixed count catches binding files added or removed without the test noticing.
        assertEquals(165, count);
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
