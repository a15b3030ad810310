/*
 * Tests SaveMacroCommand on a robot under Robolectric. Sending before connect writes nothing and
 * throws nothing. Sending after connect writes exactly one packet to the socket. The JSON form and
 * a Parcel round trip both keep the flags, destination and macro.
 */
package valvitra.robot.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;

import valvitra.drive.PairedRobots;

/**
 * Saving a macro.
 */
@RunWith(RobolectricTestRunner.class)
public class SaveMacroCommandTest {

    /**
     * Together the flags are 0x11, which shows as 17 in the JSON and as the byte after the
     * destination in the packet.
     */
    private static final byte FLAGS = SaveMacroCommand.MacroFlagMotorControl | SaveMacroCommand.MacroFlagEndMarker;
    private static final byte[] MACRO = {1, 2, 3};

    @Test
    public void aMacroSentToAConnectedRobotIsOnePacketOnItsSocket() throws Exception {
        Robot robot = new Robot(PairedRobots.pair("Robot-RGB").get(0));
        // Not connected yet: it gets nothing, and nothing throws.
        SaveMacroCommand.sendCommand(robot, FLAGS, SaveMacroCommand.MACRO_STREAMING_DESTINATION, MACRO);

        robot.connect();
        SaveMacroCommand.sendCommand(robot, FLAGS, SaveMacroCommand.MACRO_STREAMING_DESTINATION, MACRO);

        // Robolectric keeps one socket per device in a static field, so this is the socket that
        // connect opened.
        BluetoothSocket socket = ReflectionHelpers.getStaticField(ShadowBluetoothDevice.class, "bluetoothSocket");
        InputStream sent = shadowOf(socket).getOutputStreamSink();
        byte[] packet = new byte[sent.available()];
        sent.read(packet);
        // The packet is FF FF, device 02, command 0x52 (82), sequence 00, then DLEN 06 for five
        // data bytes plus the checksum. Then come the data bytes FE 11 01 02 03. The sequence is
        // 00 because the unconnected send returned before taking a number. The bytes from 02
        // through 03 sum to 111 (0x6F), with FE counted as -2, and ~0x6F ends in 0x90.
        assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xFF, 0x02, 0x52, 0x00, 0x06,
                (byte) 0xFE, 0x11, 0x01, 0x02, 0x03, (byte) 0x90}, packet);
    }

    @Test
    public void jsonAndParcelCarryTheFlagsDestinationAndMacro() throws Exception {
        SaveMacroCommand command = new SaveMacroCommand(FLAGS, MACRO, SaveMacroCommand.MACRO_STREAMING_DESTINATION);
        // The data order is macro, flags, destination, and the macro is a nested array of its byte
        // values.
        assertEquals("{\"deviceId\":2,\"commandId\":82,\"data\":[[1,2,3],17,-2]}", command.getJSON().toString());

        SaveMacroCommand back = ParcelRoundTrip.of(command, SaveMacroCommand.CREATOR);
        assertEquals(FLAGS, back.getFlags());
        assertArrayEquals(MACRO, back.getMacro());
        assertArrayEquals(command.getPacketData(), back.getPacketData());
    }
}
