package valvitra.robot.base;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Commands as JSON: {"deviceId": 2, "commandId": 82, "data": [...]}.
 */
public final class JsonProtocol {

    private JsonProtocol() {
    }

    /**
     * The values go into "data" in order; a byte array becomes an array of its numbers.
     */
    public static JSONObject getCommandJson(DeviceCommand command, Object... values) throws JSONException {
        JSONArray data = new JSONArray();
        for (Object value : values) {
            if (value instanceof byte[]) {
                JSONArray bytes = new JSONArray();
                for (byte b : (byte[]) value) {
                    bytes.put(b);
                }
                data.put(bytes);
            } else {
                data.put(value);
            }
        }
        return new JSONObject()
                .put("deviceId", command.getDeviceId())
                .put("commandId", command.getCommandId())
                .put("data", data);
    }
}
