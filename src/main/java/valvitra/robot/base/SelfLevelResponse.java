/*
 * Response type for the self-level command. Nothing from the reply payload survives construction,
 * and parceling relies entirely on the parent's state.
 */
package valvitra.robot.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Response for command id 9 on device 2; only the response code is kept, passed to DeviceResponse.
 */
public class SelfLevelResponse extends DeviceResponse {

    /**
     * The command and responseData arguments are ignored, so any payload bytes in the reply are
     * lost at this point.
     */
    public SelfLevelResponse(DeviceCommand command, byte responseCode, byte[] responseData) {
        super(responseCode);
    }


    public static final Parcelable.Creator<SelfLevelResponse> CREATOR =
            new Parcelable.Creator<SelfLevelResponse>() {
                @Override
                public SelfLevelResponse createFromParcel(Parcel source) {
                    return new SelfLevelResponse(source);
                }

                @Override
                public SelfLevelResponse[] newArray(int size) {
                    return new SelfLevelResponse[size];
                }
            };

    /**
     * Reads only the parent's state, since this class defines no fields of its own to restore.
     */
    protected SelfLevelResponse(Parcel in) {
        super(in);
    }

    @Override
    protected byte getDeviceId() {
        return 2;
    }

    @Override
    protected byte getCommandId() {
        return 9;
    }

    @Override
    public int describeContents()
    {
        // A value of 0 tells Android the parceled form contains no file descriptors.
        return 0;
    }
}
