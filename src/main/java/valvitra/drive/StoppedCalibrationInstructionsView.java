/*
 * A panel that slides in from the bottom on show() and back out on hide(). Its done button hides
 * the panel and then tells an optional listener. show() and hide() switch the button on and off,
 * so the listener fires at most once per show().
 */
package valvitra.drive;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;

public class StoppedCalibrationInstructionsView extends FrameLayout {

    private OnDoneListener mOnDoneListener;

    /**
     * Final because it is set once in the constructor; show() and hide() flip its enabled state.
     */
    private final Button mDoneButton;
    
    public StoppedCalibrationInstructionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate( context, R.layout.stopped_calibration_view_layout, this );
        
        mDoneButton = findViewById( R.id.done_button );
        mDoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // hide() runs first, so by the time onDone is called the button is off and the
                // exit animation has started.
                hide();
                if( mOnDoneListener != null ) {
                    mOnDoneListener.onDone();
                }
            }
        });
    }
    
    public interface OnDoneListener {
        public void onDone();
    }
    
    public void setOnDoneListener( OnDoneListener onDoneListener ) {
        mOnDoneListener = onDoneListener;
    }    
    
    public void show() {
        setVisibility( View.VISIBLE );
        // Turns back on the button that hide() turned off; without this, a panel shown a second
        // time could not be dismissed.
        mDoneButton.setEnabled( true );
        
        startAnimation( AnimationUtils.loadAnimation( getContext(), R.anim.in_from_bottom ) );
    }
    
    /**
     * The visibility change is held back until the exit animation ends. The done button is disabled
     * until show() runs again, so a second tap meanwhile runs neither hide() nor onDone again.
     */
    public void hide() {
        mDoneButton.setEnabled( false );
        Animation outAnim = AnimationUtils.loadAnimation( getContext(), R.anim.out_through_bottom );
        outAnim.setAnimationListener( new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // INVISIBLE rather than GONE, so the panel keeps its place in the layout while
                // hidden.
                setVisibility( View.INVISIBLE );
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                
            }
        });
        
        startAnimation( outAnim );
    }
    
}
