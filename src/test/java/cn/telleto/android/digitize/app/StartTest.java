package cn.telleto.android.digitize.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.telleto.android.digitize.AppDriver;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start: declining the policy goes no further; agreeing leads through the guide page to the home screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @After
    public void restore() throws Exception {
        AppDriver.endProcess();
    }

    /** One test: BaseApplication sets its instance once a process, as Android starts it once. */
    @Test
    public void launcherReachesTheHomeScreenOnlyAfterConsent() throws Exception {
        List<String> refused = AppDriver.run(new String[][] {{"InitActivity", "android:id/button2"}}, 6);  // decline
        assertFalse(String.join("\n", refused), refused.stream().anyMatch(line -> line.contains(HOME)));

        List<String> agreed = AppDriver.run(AppDriver.TAPS, 6);
        assertTrue(String.join("\n", agreed), agreed.stream().anyMatch(line -> line.contains(HOME)));
    }

    private static final String HOME = " cn.telleto.android.digitize.module.home.ui.MainActivity ";
}
