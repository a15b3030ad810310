/*
 * Runs DriveActivity under Robolectric with two paired robots. Done with no robot connected leaves
 * the list showing. Done after one tap has connected a robot hides the connection view and shows
 * the instructions.
 */
package valvitra.drive;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start. Also the README's start command: it runs DriveActivity with two paired robots.
 */
@RunWith(RobolectricTestRunner.class)
public class DriveActivityTest {

    @Test
    public void doneWithARobotConnectedShowsTheInstructionsAndWithNoneStaysOnTheList() {
        PairedRobots.pair("Robot-RGB", "Robot-YBR");
        DriveActivity activity = Robolectric.buildActivity(DriveActivity.class).setup().get();
        View connectionView = activity.findViewById(R.id.connection_view);
        ViewGroup robotList = activity.findViewById(R.id.sphero_connection_view);
        View instructions = activity.findViewById(R.id.stopped_calibration_instructions_view);
        // The list has one row for each paired robot.
        assertEquals(2, robotList.getChildCount());

        connectionView.findViewById(R.id.done_button).performClick();
        assertEquals(View.VISIBLE, connectionView.getVisibility());
        // The instructions stay INVISIBLE, not GONE, until show is called.
        assertEquals(View.INVISIBLE, instructions.getVisibility());

        // This tap connects Robot-RGB through Robolectric's Bluetooth socket, so the next Done
        // hands over a list with one robot.
        robotList.getChildAt(0).performClick();
        connectionView.findViewById(R.id.done_button).performClick();
        assertEquals(View.GONE, connectionView.getVisibility());
        assertEquals(View.VISIBLE, instructions.getVisibility());
    }
}
