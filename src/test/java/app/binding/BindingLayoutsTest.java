/*
 * Loads every compiled class whose file name ends in Binding.class from target/classes/app/binding
 * and calls its static inflate(LayoutInflater, ViewGroup, boolean) by reflection, using a
 * Robolectric activity's inflater. Each binding must return a root view. Failures are collected,
 * so one run reports every broken layout.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /** Each binding's layout inflates and binds: every view it looks up is there, of its type. */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);
        List<String> failures = new ArrayList<>();
        // The directory is read relative to the test's working directory.
        String[] classes = new File("target/classes/app/binding").list();
        int bound = 0;
        for (String file : classes) {
            if (!file.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName("app.binding." + file.replace(".class", ""));
            try {
                ViewBinding binding = (ViewBinding) type
                        .getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class)
                        .invoke(null, inflater, parent, false);
                View root = binding.getRoot();
                assertNotNull(root);
                bound++;
            } catch (InvocationTargetException e) {
                failures.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        // Comparing the joined failures with an empty string shows all of them in one assertion
        // message.
        assertEquals("", String.join("\n", failures));
        // Pins how many bindings were found and bound, so a missing class file also fails the
        // test.
        assertEquals(48, bound);
    }
}
