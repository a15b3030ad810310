/*
 * Holds the response code that each robot answer carries, while subclasses supply the device and
 * command ids.
 */
package valvitra.robot.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The robot's answer to a command, carrying its response code.
 */
public abstract class DeviceResponse implements Parcelable {

    private final byte mResponseCode;

    protected DeviceResponse(byte responseCode) {
        mResponseCode = responseCode;
    }

    /**
     * The code is the first byte in the Parcel, so a subclass that writes more must call
     * super.writeToParcel first to keep the same order.
     */
    protected DeviceResponse(Parcel in) {
        mResponseCode = in.readByte();
    }

    public byte getResponseCode() {
        return mResponseCode;
    }

    protected abstract byte getDeviceId();

    protected abstract byte getCommandId();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(mResponseCode);
    }
}
