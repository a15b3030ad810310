/*
 * Wraps a robot connection view, set to connect one robot at a time, with a done button. Tapping
 * done hands the robots connected at that moment to the registered listener. reset() makes the
 * inner view list its robots again.
 */
package valvitra.drive;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.List;

import valvitra.robot.base.Robot;
import valvitra.view.connection.SpheroConnectionView;

public class DriveConnectionView extends RelativeLayout {
    
    private SpheroConnectionView mSpheroConnectionView;
    private OnDoneListener mDoneListener;

    public interface OnDoneListener {
        public abstract void onDone( List<Robot> connectedRobots );
    }

    public DriveConnectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate( context, R.layout.drive_connection_view, this );

        mSpheroConnectionView = findViewById( R.id.sphero_connection_view );
        mSpheroConnectionView.setOneAtATimeMode( true );

        findViewById( R.id.done_button ).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set the tap is ignored; the robot list is read fresh on each
                // tap, so robots connected or dropped since the last tap show up.
                if( mDoneListener != null ) {
                    mDoneListener.onDone( mSpheroConnectionView.getConnectedRobots() );
                }
            }
        });
    }

    public void reset() {
        mSpheroConnectionView.showSpheros();
    }

    public void setDoneListener( OnDoneListener doneListener ) {
        mDoneListener = doneListener;
    }
}
