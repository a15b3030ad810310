package valvitra.drive;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Pairs robots on Robolectric's Bluetooth adapter, which stands in for the real robots.
 */
public final class PairedRobots {

    private PairedRobots() {
    }

    /**
     * Pairs one robot a name, in order; the same position keeps the same address.
     */
    public static List<BluetoothDevice> pair(String... names) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        List<BluetoothDevice> devices = new ArrayList<BluetoothDevice>();
        for (int i = 0; i < names.length; i++) {
            BluetoothDevice device = adapter.getRemoteDevice(String.format("00:11:22:33:44:%02X", i));
            shadowOf(device).setName(names[i]);
            devices.add(device);
        }
        shadowOf(adapter).setBondedDevices(new LinkedHashSet<BluetoothDevice>(devices));
        return devices;
    }
}
