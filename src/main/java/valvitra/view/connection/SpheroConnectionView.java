package valvitra.view.connection;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import valvitra.robot.base.Robot;

/**
 * Lists the robots paired over Bluetooth, one row each, checked while the robot is connected.
 * A tap on a row connects its robot, or disconnects it when it is connected.
 */
public class SpheroConnectionView extends LinearLayout {

    private Map<String, Robot> mRobots = new LinkedHashMap<String, Robot>();
    private boolean mOneAtATimeMode;

    public SpheroConnectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * In one-at-a-time mode, connecting a robot first disconnects the one connected before.
     */
    public void setOneAtATimeMode(boolean oneAtATime) {
        mOneAtATimeMode = oneAtATime;
    }

    /**
     * Lists the paired robots anew; a robot listed before keeps its Robot, and so its connection.
     */
    public void showSpheros() {
        Map<String, Robot> robots = new LinkedHashMap<String, Robot>();
        removeAllViews();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // No adapter on a device without Bluetooth; no paired set when the adapter can't be asked.
        Set<BluetoothDevice> paired = adapter == null ? null : adapter.getBondedDevices();
        if (paired != null) {
            for (BluetoothDevice device : paired) {
                Robot robot = mRobots.get(device.getAddress());
                if (robot == null) {
                    robot = new Robot(device);
                }
                robots.put(device.getAddress(), robot);
                addRow(robot);
            }
        }
        mRobots = robots;
    }

    public List<Robot> getConnectedRobots() {
        List<Robot> connected = new ArrayList<Robot>();
        for (Robot robot : mRobots.values()) {
            if (robot.isConnected()) {
                connected.add(robot);
            }
        }
        return connected;
    }

    private void addRow(final Robot robot) {
        CheckBox row = new CheckBox(getContext());
        row.setText(robot.getName());
        row.setChecked(robot.isConnected());
        row.setTag(robot);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (robot.isConnected()) {
                    robot.disconnect();
                } else {
                    if (mOneAtATimeMode) {
                        for (Robot other : getConnectedRobots()) {
                            other.disconnect();
                        }
                    }
                    robot.connect();
                }
                for (int i = 0; i < getChildCount(); i++) {
                    CheckBox shown = (CheckBox) getChildAt(i);
                    shown.setChecked(((Robot) shown.getTag()).isConnected());
                }
            }
        });
        addView(row);
    }
}
