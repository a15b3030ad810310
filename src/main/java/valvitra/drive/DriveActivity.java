/*
 * Builds the start screen from the drive layout and links its two views. When the connection
 * view's done listener gets a non-empty list of connected robots, the connection view is removed
 * from the layout and the instructions view is shown. An empty list changes nothing.
 */
package valvitra.drive;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import java.util.List;

import valvitra.robot.base.Robot;

/**
 * The app's start: the connection screen, then, with a robot connected, the stopped-calibration
 * instructions.
 */
public class DriveActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drive);

        final DriveConnectionView connectionView = findViewById(R.id.connection_view);
        final StoppedCalibrationInstructionsView instructionsView =
                findViewById(R.id.stopped_calibration_instructions_view);

        connectionView.setDoneListener(new DriveConnectionView.OnDoneListener() {
            @Override
            public void onDone(List<Robot> connectedRobots) {
                // With no robot connected, the list stays.
                if (!connectedRobots.isEmpty()) {
                    connectionView.setVisibility(View.GONE);
                    instructionsView.show();
                }
            }
        });
        // Fills the robot list with rows for the paired robots once, at creation, before any tap
        // can reach a row.
        connectionView.reset();
    }
}
