package valvitra.robot.base;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A command for the robot: DeviceMessenger sends its device id, command id and packet data.
 */
public abstract class DeviceCommand implements Parcelable {

    protected DeviceCommand() {
    }

    protected DeviceCommand(Parcel in) {
    }

    protected abstract byte getDeviceId();

    protected abstract byte getCommandId();

    /**
     * A command without data has none.
     */
    protected byte[] getPacketData() {
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public JSONObject getJSON() throws JSONException {
        return JsonProtocol.getCommandJson(this);
    }
}
