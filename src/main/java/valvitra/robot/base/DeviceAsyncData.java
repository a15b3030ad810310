package valvitra.robot.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Data that a robot sends of its own accord, not in answer to a command.
 */
public abstract class DeviceAsyncData implements Parcelable {

    /**
     * The robot that sent the data; a Parcel does not carry it.
     */
    protected final Robot mRobot;

    protected DeviceAsyncData(Robot robot) {
        mRobot = robot;
    }

    protected DeviceAsyncData(Parcel in) {
        mRobot = null;
    }

    protected abstract byte getAsyncDataType();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
