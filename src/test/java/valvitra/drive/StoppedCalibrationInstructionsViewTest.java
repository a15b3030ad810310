/*
 * Tests the instructions view inside DriveActivity. show makes the view visible, and the done
 * button calls the listener at once. The view turns INVISIBLE only after the main looper has run
 * its hide animation.
 */
package valvitra.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The stopped-calibration instructions.
 */
@RunWith(RobolectricTestRunner.class)
public class StoppedCalibrationInstructionsViewTest {

    @Test
    public void showMakesItVisibleAndDoneCallsTheListenerThenHidesItOnceTheAnimationEnds() {
        PairedRobots.pair("Robot-RGB");
        DriveActivity activity = Robolectric.buildActivity(DriveActivity.class).setup().get();
        StoppedCalibrationInstructionsView view = activity.findViewById(R.id.stopped_calibration_instructions_view);
        AtomicBoolean done = new AtomicBoolean();
        view.setOnDoneListener(() -> done.set(true));

        view.show();
        assertEquals(View.VISIBLE, view.getVisibility());

        view.findViewById(R.id.done_button).performClick();
        assertTrue(done.get());
        // Moving the main looper's clock forward one second lets the hide animation finish, and
        // the view is set INVISIBLE only when it ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.INVISIBLE, view.getVisibility());
    }
}
