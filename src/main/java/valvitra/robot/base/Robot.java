/*
 * Wraps one paired Bluetooth device and its link. connect opens an RFCOMM serial-port socket and
 * keeps it only if connecting succeeds. disconnect closes the socket and drops it, and isConnected
 * checks it. DeviceMessenger writes packets to the socket's output stream, so the socket is the
 * only state.
 */
package valvitra.robot.base;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

/**
 * One paired robot, linked over an RFCOMM serial-port socket.
 */
public class Robot {

    private static final UUID SERIAL_PORT_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private final BluetoothDevice mDevice;
    private BluetoothSocket mSocket;

    public Robot(BluetoothDevice device) {
        mDevice = device;
    }

    public String getName() {
        return mDevice.getName();
    }

    public void connect() {
        try {
            BluetoothSocket socket = mDevice.createRfcommSocketToServiceRecord(SERIAL_PORT_UUID);
            socket.connect();
            // The socket is stored only after connect returns, so a failed attempt leaves mSocket
            // as it was and logs the error.
            mSocket = socket;
        } catch (IOException e) {
            Log.e("Valvitra", "Could not connect to " + getName(), e);
        }
    }

    public void disconnect() {
        if (mSocket == null) {
            return;
        }
        try {
            mSocket.close();
        } catch (IOException e) {
            Log.e("Valvitra", "Could not close the link to " + getName(), e);
        }
        // The socket is dropped even when close throws, so isConnected is false afterward.
        mSocket = null;
    }

    public boolean isConnected() {
        return mSocket != null && mSocket.isConnected();
    }

    /**
     * Needs a socket from an earlier successful connect; DeviceMessenger checks isConnected before
     * calling this.
     */
    OutputStream getOutputStream() throws IOException {
        return mSocket.getOutputStream();
    }
}
