package valvitra.robot.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes a Parcelable into a Parcel and reads it back through a CREATOR.
 */
final class ParcelRoundTrip {

    private ParcelRoundTrip() {
    }

    static <T> T of(Parcelable parcelable, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            parcelable.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
