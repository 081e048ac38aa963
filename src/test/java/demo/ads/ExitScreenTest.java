/*
 * Checks the exit screen's three buttons. Share starts a chooser wrapping ACTION_SEND whose text
 * holds a store details link for the app's package, and it leaves the screen open. The no and yes
 * buttons each finish the screen.
 */
package demo.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.dpmaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitScreenTest {

    @Test
    public void shareStaysExitAndCancelClose() {
        ExitScreen screen = Robolectric.buildActivity(ExitScreen.class).setup().get();
        screen.findViewById(R.id.exitShare).performClick();
        Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Only a substring is checked, so the rest of the share text can change without breaking
        // the test.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.example.dpmaker"));
        assertFalse(screen.isFinishing());

        screen.findViewById(R.id.exitNo).performClick();
        assertTrue(screen.isFinishing());

        // A fresh instance is needed because the first one is already finishing after exitNo.
        ExitScreen other = Robolectric.buildActivity(ExitScreen.class).setup().get();
        other.findViewById(R.id.exitYes).performClick();
        assertTrue(other.isFinishing());
    }
}
