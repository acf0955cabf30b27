/*
 * Robolectric tests of the generated data-binding code. The first test drives the patrol log-in
 * screen. Its login binding must pad the top frame by the system status bar height, and the
 * register fragment reached from it must show its title and write typed text back into the bound
 * data. The second test scans the layout sources for binding layouts. It checks that
 * DataBinderMapperImpl resolves each one by tag and id to its own Impl class, rejects mismatched
 * or missing tags, and maps every BR id back to its field name.
 */
package com.weldalix.batterystation.android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.weldalix.batterystation.android.BR;
import com.weldalix.batterystation.android.DataBinderMapperImpl;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.people_manager.PatrolLoginActivity;
import com.weldalix.batterystation.android.people_manager.RegisterFragment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void patrolLoginBindsStatusBarPaddingAndRegisterBindsTitleAndInput() {
        PatrolLoginActivity activity = Robolectric.buildActivity(PatrolLoginActivity.class).setup().get();
        // Runs posted main-thread work so the binding has applied its values before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentLoginBindingImpl pads its top frame by the status bar height when it binds.
        FrameLayout top = activity.findViewById(R.id.s);
        FragmentLoginBinding login = DataBindingUtil.findBinding(top);
        int statusBar = activity.getResources().getDimensionPixelSize(
                activity.getResources().getIdentifier("status_bar_height", "dimen", "android"));
        // A positive height keeps the padding check from passing on two zeros.
        assertTrue(statusBar > 0);
        assertEquals(statusBar, login.s.getPaddingTop());

        login.toRegTv.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RegisterFragment register = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The last RegisterFragment found wins; register stays null if the tap added none.
            if (f instanceof RegisterFragment) register = (RegisterFragment) f;
        }
        FragmentRegisterBinding binding = DataBindingUtil.getBinding(register.getView());
        // The title bar shows the presenter's title; typed text goes back into the bound request.
        TextView title = (TextView) ((ViewGroup) binding.includeTitle.topBack.getParent()).getChildAt(1);
        assertEquals("e 巡逻", title.getText().toString());
        binding.nameEdt.setText("张三");
        assertEquals("张三", binding.getData().getName());
    }

    @Test
    public void mapperFindsEveryTaggedLayoutAndRejectsWrongTagsAndUnknownLayouts() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        LayoutInflater inflater = LayoutInflater.from(Robolectric.buildActivity(PatrolLoginActivity.class).get());
        FrameLayout parent = new FrameLayout(inflater.getContext());
        // Every layout whose root carries "layout/<name>_0" resolves by tag and by id to its own Impl.
        Pattern tag = Pattern.compile("android:tag=\"layout/(\\w+)_0\"");
        int tagged = 0;
        // The path is relative to the working directory, which must be the module root for the
        // layouts to be found.
        for (File file : new File("src/main/res/layout").listFiles()) {
            Matcher m = tag.matcher(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
            if (!m.find()) continue;
            String name = m.group(1);
            int layout = R.layout.class.getField(name).getInt(null);
            assertEquals(name, layout, mapper.getLayoutId("layout/" + name + "_0"));
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, parent, false);
            StringBuilder impl = new StringBuilder();
            // Each underscore part is capitalised, so fragment_register becomes FragmentRegister
            // and the class must be FragmentRegisterBindingImpl.
            for (String part : name.split("_")) impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            assertEquals(impl + "BindingImpl", binding.getClass().getSimpleName());
            tagged++;
        }
        // The number of binding layouts; adding or removing one means changing this number.
        assertEquals(113, tagged);
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals(0, mapper.getLayoutId("layout/no_such_layout_0"));

        View wrong = new View(inflater.getContext());
        wrong.setTag("layout/fragment_register_0");
        try {
            mapper.getDataBinder(null, wrong, R.layout.fragment_login);
            fail("a wrong tag must be rejected");
        } catch (IllegalArgumentException expected) {
        }
        // Only a RuntimeException is demanded here, not the IllegalArgumentException that a wrong
        // tag raises.
        try {
            mapper.getDataBinder(null, new View(inflater.getContext()), R.layout.fragment_login);
            fail("a known layout without a tag must be rejected");
        } catch (RuntimeException expected) {
        }
        // A layout that is not a binding layout gives null, even for a null view.
        assertNull(mapper.getDataBinder(null, (View) null, R.layout.activity_patrol_login_main));
        assertNull(mapper.getDataBinder(null, (View[]) null, R.layout.fragment_login));

        // Every BR id names its own field, as the Impls compare variable ids by number.
        for (Field f : BR.class.getFields()) {
            assertEquals(f.getName(), mapper.convertBrIdToString(f.getInt(null)));
        }
    }
}
