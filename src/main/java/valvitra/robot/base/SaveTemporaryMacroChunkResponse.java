/*
 * Wraps the reply to command 88 on device 2 and keeps only the response code. The command and data
 * arguments are ignored. Its Parcel form has no extra fields, so writing and reading it both go
 * entirely through DeviceResponse.
 */
package valvitra.robot.base;

import android.os.Parcel;
import android.os.Parcelable;

public class SaveTemporaryMacroChunkResponse extends DeviceResponse {

    public SaveTemporaryMacroChunkResponse(DeviceCommand command, byte responseCode, byte[] data) {
        super(responseCode);
    }

    public static final Parcelable.Creator<SaveTemporaryMacroChunkResponse> CREATOR =
            new Parcelable.Creator<SaveTemporaryMacroChunkResponse>()
            {
                public SaveTemporaryMacroChunkResponse createFromParcel(Parcel source)
                {
                    return new SaveTemporaryMacroChunkResponse(source);
                }

                public SaveTemporaryMacroChunkResponse[] newArray(int size)
                {
                    return new SaveTemporaryMacroChunkResponse[size];
                }
            };

    /**
     * Reads only what super reads, matching writeToParcel below, which writes nothing beyond the
     * parent.
     */
    protected SaveTemporaryMacroChunkResponse(Parcel in) {
        super(in);
    }

    @Override
    protected byte getDeviceId() {
        return 2;
    }

    @Override
    protected byte getCommandId() {
        // This id, with device id 2, identifies the reply; it is a literal here rather than a
        // shared constant.
        return  88;
    }

// region Parcelable

    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding a field requires writing it here and reading it in the Parcel constructor in the
        // same order.
        super.writeToParcel(dest, flags);
    }

// endregion // Parcelable

}
