/*
 * Runs ConfigTask under Robolectric, waits on get(), then drains the main looper to check the
 * listener's thread and delivered id.
 */
package info.fenterel.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigTaskTest {
    @Test
    public void listenerGetsDecodedIdOnMainThread() throws Exception {
        // One-element array lets the lambda hand the id back.
        String[] got = new String[1];
        new ConfigTask(RuntimeEnvironment.getApplication(), id -> {
            assertEquals(Looper.getMainLooper(), Looper.myLooper());
            got[0] = id;
        }).execute("a", "b").get();
        // Still null: the callback is posted to the main looper, not run inside get().
        assertNull(got[0]);
        // Runs the queued callback.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Y2EtYXBwLXB1Yi04NjExNzgwNzQ5NzExNzQ4LzY0MzI3NjM3NTlAY2EtYXBwLXB1Yi04NjExNzgwNzQ5NzExNzQ4LzY0MzI3NjM3NTk=",
                Base64.encodeToString(got[0].getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
    }
}
