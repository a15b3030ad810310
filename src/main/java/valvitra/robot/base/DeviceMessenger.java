package valvitra.robot.base;

import android.util.Log;

import java.io.IOException;

/**
 * Sends commands to robots as packets: FF FF DID CID SEQ DLEN data CHK.
 */
public class DeviceMessenger {

    private static final DeviceMessenger sInstance = new DeviceMessenger();

    private byte mSequenceNumber;

    private DeviceMessenger() {
    }

    public static DeviceMessenger getInstance() {
        return sInstance;
    }

    /**
     * Writes the command on the robot's Bluetooth link; a robot that is not connected gets nothing.
     */
    public synchronized void postCommand(Robot robot, DeviceCommand command) {
        if (!robot.isConnected()) {
            Log.w("Valvitra", "Robot not connected, command " + command.getCommandId() + " not sent");
            return;
        }
        byte[] data = command.getPacketData();
        int dataLength = data == null ? 0 : data.length;
        byte[] packet = new byte[dataLength + 7];
        packet[0] = (byte) 0xFF;
        packet[1] = (byte) 0xFF;
        packet[2] = command.getDeviceId();
        packet[3] = command.getCommandId();
        packet[4] = mSequenceNumber++;
        // DLEN counts the checksum byte too.
        packet[5] = (byte) (dataLength + 1);
        if (data != null) {
            System.arraycopy(data, 0, packet, 6, dataLength);
        }
        int sum = 0;
        for (int i = 2; i < packet.length - 1; i++) {
            sum += packet[i];
        }
        packet[packet.length - 1] = (byte) ~sum;

        try {
            robot.getOutputStream().write(packet);
        } catch (IOException e) {
            Log.e("Valvitra", "Could not send command " + command.getCommandId(), e);
        }
    }
}
