/*
 * Wraps the robot's reply to command 80 on device 2. Only the response code is passed up to
 * DeviceResponse, and the command and response data are dropped. When the code is 0, the
 * constructor calls AchievementManager.macroDetected, so each live response with that code counts
 * once toward the achievement.
 */
package valvitra.robot.base;

import android.os.Parcel;
import android.os.Parcelable;

import valvitra.achievement.AchievementManager;

public class RunMacroResponse extends DeviceResponse {
    public RunMacroResponse(DeviceCommand command, byte responseCode, byte[] responseData) {
        super(responseCode);
        // A successful run counts toward the macro achievement
        if (responseCode == 0) {
            AchievementManager.macroDetected();
        }
    }

    public static final Parcelable.Creator<RunMacroResponse> CREATOR =
            new Parcelable.Creator<RunMacroResponse>()
            {
                public RunMacroResponse createFromParcel(Parcel source)
                {
                    return new RunMacroResponse(source);
                }

                public RunMacroResponse[] newArray(int size)
                {
                    return new RunMacroResponse[size];
                }
            };

    /**
     * Rebuilding from a Parcel goes only through super and skips the achievement call, so
     * unparceling a stored response does not count the macro a second time.
     */
    private RunMacroResponse(Parcel in) {
        super(in);
    }

    @Override
    protected byte getDeviceId() {
        return 2;
    }

    @Override
    protected byte getCommandId() {
        return 80;
    }

    public int describeContents()
    {
        return 0;
    }
}
