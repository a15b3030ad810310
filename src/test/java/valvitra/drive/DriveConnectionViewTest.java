/*
 * Tests the connection view on its own, outside any activity, with two paired robots. Its done
 * listener stores each list it gets in mHandedOver. One test checks that connecting a second robot
 * drops the first and that Done hands over only the connected robot. The other checks that reset
 * lists the paired robots again, keeps a connected robot checked, and that a tap disconnects it.
 */
package valvitra.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.CheckBox;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import valvitra.robot.base.Robot;

/**
 * The connection screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DriveConnectionViewTest {

    private final List<List<Robot>> mHandedOver = new ArrayList<List<Robot>>();
    private DriveConnectionView mView;
    private ViewGroup mRobotList;

    @Before
    public void showTwoPairedRobots() {
        PairedRobots.pair("Robot-RGB", "Robot-YBR");
        mView = new DriveConnectionView(RuntimeEnvironment.getApplication(), null);
        // Each Done appends the list it was given, so mHandedOver.get(0) is the first handover.
        mView.setDoneListener(mHandedOver::add);
        // Lists the paired robots as rows before any test taps them.
        mView.reset();
        mRobotList = mView.findViewById(R.id.sphero_connection_view);
    }

    private CheckBox row(int index) {
        return (CheckBox) mRobotList.getChildAt(index);
    }

    /**
     * Robolectric hands every device one socket, and a closed one stays closed: clear it so the
     * next robot gets a socket of its own.
     */
    private static void newSocketForTheNextRobot() {
        ReflectionHelpers.setStaticField(ShadowBluetoothDevice.class, "bluetoothSocket", null);
    }

    @Test
    public void connectsOneRobotAtATimeAndDoneHandsOverTheConnectedOne() {
        row(0).performClick();
        assertTrue(row(0).isChecked());

        // Without this, Robot-YBR would get the same socket that disconnecting Robot-RGB closes,
        // and the tap below could not connect it.
        newSocketForTheNextRobot();
        row(1).performClick();
        // Connecting the second robot disconnected the first.
        assertFalse(row(0).isChecked());
        assertTrue(row(1).isChecked());

        mView.findViewById(R.id.done_button).performClick();
        assertEquals(1, mHandedOver.get(0).size());
        assertEquals("Robot-YBR", mHandedOver.get(0).get(0).getName());
    }

    @Test
    public void resetListsThePairedRobotsAgainKeepingConnectionsAndATapDisconnects() {
        row(1).performClick();

        // Positions 0 and 1 keep their addresses, so reset finds the same Robot objects with their
        // connections, and Robot-WBG is new at position 2.
        PairedRobots.pair("Robot-RGB", "Robot-YBR", "Robot-WBG");
        mView.reset();
        assertEquals(3, mRobotList.getChildCount());
        assertEquals("Robot-WBG", row(2).getText().toString());
        assertTrue(row(1).isChecked());

        row(1).performClick();
        assertFalse(row(1).isChecked());
        mView.findViewById(R.id.done_button).performClick();
        assertTrue(mHandedOver.get(0).isEmpty());
    }
}
