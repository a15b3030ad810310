/*
 * Carries the robot's asynchronous notice, type 11, that self-leveling has ended, as a single
 * result code. The code is taken from the one-byte payload, compared against the RESULT_CODE
 * constants, and kept through Parcel round trips as an int.
 */
package valvitra.robot.base;

import android.os.Parcel;
import android.os.Parcelable;

public class SelfLevelCompleteAsyncData extends DeviceAsyncData {

    /**
     * getResultCode returns one of these values when the robot sends a known code. A missing or
     * wrong-length payload leaves the code at 0, this first value.
     */
    public static final int RESULT_CODE_UKNOWN = 0;
    public static final int RESULT_CODE_TIMEOUT = 1;
    public static final int RESULT_CODE_SENSORS_ERROR = 2;
    public static final int RESULT_CODE_SELF_LEVEL_DISABLED = 3;
    public static final int RESULT_CODE_ABORTED = 4;
    public static final int RESULT_CODE_CHARGER_NOT_FOUND = 5;
    public static final int RESULT_CODE_SUCCESS = 6;

    private int mResultCode;

    public SelfLevelCompleteAsyncData(Robot robot, byte[] asyncData)
    {
        super(robot);

        if (asyncData != null && asyncData.length == 1)
        {
            // The byte widens to int with sign extension: 0x06 becomes 6 (success), while a byte
            // above 0x7F would become a negative number that matches no constant.
            mResultCode = asyncData[0];
        }
    }

    public int getResultCode() {
        return mResultCode;
    }

    protected byte getAsyncDataType() {
        return 11;
    }

    // Parcelable

    protected SelfLevelCompleteAsyncData(Parcel source) {

        // Parent fields come first here, just as writeToParcel writes them first.
        super(source);

        // order here must be identical to order in writeToParcel
        mResultCode = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        super.writeToParcel(dest, flags);

        // order must be identical to order in Constructor(Parcel)
        dest.writeInt(mResultCode);
    }

    /**
     * Calls the protected Parcel constructor, so the int result code comes back exactly as it was
     * written.
     */
    public static final Parcelable.Creator<SelfLevelCompleteAsyncData> CREATOR = new Parcelable.Creator<SelfLevelCompleteAsyncData>() {

        public SelfLevelCompleteAsyncData createFromParcel(Parcel source) {
            return new SelfLevelCompleteAsyncData(source);
        }

        public SelfLevelCompleteAsyncData[] newArray(int size) {
            return new SelfLevelCompleteAsyncData[size];
        }

    };

}
