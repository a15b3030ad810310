/*
 * Wraps the reply to the macro save command on device 2 and keeps only the response code. The live
 * constructor writes that code to the debug log. The Parcel path adds no fields of its own, so a
 * parceled response carries only the parent's state.
 */
package valvitra.robot.base;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public class SaveMacroResponse extends DeviceResponse {

    public SaveMacroResponse(DeviceCommand command, byte responseCode, byte[] data) {
        super(responseCode);
        // Every response code is logged under the Valvitra tag.
        Log.d("Valvitra", "SaveMacroResponse code: " + responseCode);
    }

    public static final Parcelable.Creator<SaveMacroResponse> CREATOR =
            new Parcelable.Creator<SaveMacroResponse>()
            {
                public SaveMacroResponse createFromParcel(Parcel source)
                {
                    return new SaveMacroResponse(source);
                }

                public SaveMacroResponse[] newArray(int size)
                {
                    return new SaveMacroResponse[size];
                }
            };

    /**
     * Unparceling does not log, so each response code appears in the log only once, from the live
     * constructor.
     */
    protected SaveMacroResponse(Parcel in) {
        super(in);
    }

    @Override
    protected byte getDeviceId() {
        return 2;
    }

    @Override
    protected byte getCommandId() {
        // Referring to SaveMacroCommand.COMMAND_ID keeps this response's id in step with the
        // command's if that constant changes.
        return SaveMacroCommand.COMMAND_ID;
    }

// region Parcelable

    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The override only delegates. Any field added to this class must be written here and read
        // back in the Parcel constructor in the same order.
        super.writeToParcel(dest, flags);
    }

// endregion // Parcelable

}
