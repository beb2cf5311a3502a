/*
 * Bundles a request's response JSON, a payload object and the listener to call back, identified by
 * an integer request id.
 */
package app.network.result;

import app.rider.remote.ResponseListener;

import org.json.JSONObject;

public class TaskResult {
    public JSONObject json;
    public Object data;
    public int requestId;
    public ResponseListener callback;

    public TaskResult(JSONObject json, Object data, int requestId, ResponseListener callback) {
        this.json = json;
        this.data = data;
        this.requestId = requestId;
        this.callback = callback;
    }

    @Override
    public boolean equals(Object object) {
        // Equality looks only at requestId, so list operations such as contains or remove treat
        // two results with the same id as one entry.
        return object != null && object instanceof TaskResult && ((TaskResult) object).requestId == this.requestId;
    }

    public TaskResult() {
    }
}
