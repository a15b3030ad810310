package valvitra.robot.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Response object used when a rotation rate command is sent.
 */
public final class RotationRateResponse extends DeviceResponse {

    /**
     * Only the response code reaches DeviceResponse; the command and data arguments are not kept.
     */
    public RotationRateResponse( DeviceCommand command, byte responseCode, byte[] data )
    {
        super( responseCode );
    }

    @Override
    protected byte getDeviceId()
    {
        return 2;
    }

    @Override
    protected byte getCommandId() {
        return 3;
    }

// region Parcelable

    @Override
    public int describeContents() { return 0; }

    /**
     * Private, so parcels are rebuilt only through CREATOR; it reads only superclass state because
     * this class has no fields.
     */
    private RotationRateResponse( Parcel in ) { super(in); }

    public static final Parcelable.Creator<RotationRateResponse> CREATOR =
            new Parcelable.Creator<RotationRateResponse>()
    {
        public RotationRateResponse createFromParcel(Parcel source) {
            return new RotationRateResponse(source);
        }

        public RotationRateResponse[] newArray(int size) {
            return new RotationRateResponse[size];
        }
    };

// endregion // Parcelable
}
