/*
 * Finds every class whose name ends in Binding in two packages by listing the compiled class files
 * under target/classes, then calls each class's static inflate(LayoutInflater, ViewGroup, boolean)
 * by reflection. A layout that fails to inflate, or a view that a binding requires but cannot
 * find, makes inflate throw, and the test fails.
 */
package com.quadalio.module.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.quadalio.forum.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every binding class in the build inflates its layout and finds each view it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void everyBindingInflatesAndBindsItsLayout() throws Exception {
        // The inflater is wrapped in AppTheme so that theme attributes used by the layouts
        // resolve.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout parent = new FrameLayout(context);
        List<String> names = new ArrayList<>();
        for (String pkg : new String[]{"com/quadalio/module/databinding", "com/quadalio/classifyinfolib/databinding"}) {
            // The path is relative to the working directory, so the test needs to run from the
            // module root where target/classes exists.
            File dir = new File("target/classes/" + pkg);
            for (String f : dir.list()) {
                if (f.endsWith("Binding.class")) {
                    // Cuts the six characters of ".class" and turns the path into a package, so
                    // "com/quadalio/module/databinding/FooBinding.class" becomes
                    // "com.quadalio.module.databinding.FooBinding".
                    names.add(pkg.replace('/', '.') + "." + f.substring(0, f.length() - 6));
                }
            }
        }
        for (String name : names) {
            Class<?> cls = Class.forName(name);
            // inflate is static, hence the null receiver; passing the parent with attachToRoot
            // false lets the root's layout params resolve without adding it to parent.
            ViewBinding binding = (ViewBinding) cls
                    .getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
            assertNotNull(name, binding.getRoot());
        }
    }
}
