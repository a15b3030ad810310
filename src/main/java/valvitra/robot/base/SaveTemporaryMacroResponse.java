/*
 * Wraps the reply to command 81 on device 2 and holds nothing but the response code. Whatever
 * command and data are passed to the constructor are discarded. Parceling adds no fields beyond
 * those of DeviceResponse.
 */
package valvitra.robot.base;

import android.os.Parcel;
import android.os.Parcelable;

public class SaveTemporaryMacroResponse extends DeviceResponse {

    public SaveTemporaryMacroResponse(DeviceCommand command, byte responseCode, byte[] data) {
        super(responseCode);
    }

    public static final Parcelable.Creator<SaveTemporaryMacroResponse> CREATOR =
            new Parcelable.Creator<SaveTemporaryMacroResponse>()
            {
                public SaveTemporaryMacroResponse createFromParcel(Parcel source)
                {
                    return new SaveTemporaryMacroResponse(source);
                }

                public SaveTemporaryMacroResponse[] newArray(int size)
                {
                    return new SaveTemporaryMacroResponse[size];
                }
            };

    /**
     * Restores only the parent's state, which pairs with writeToParcel writing only the parent's
     * state.
     */
    protected SaveTemporaryMacroResponse(Parcel in) {
        super(in);
    }

    @Override
    protected byte getDeviceId() {
        return 2;
    }

    @Override
    protected byte getCommandId() {
        // A plain literal with no shared constant, so it must be kept matching the command that
        // produces this reply by hand.
        return 81;
    }

// region Parcelable

    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any new field needs a matching write here and a read in the same order in the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
    }

// endregion // Parcelable

}
