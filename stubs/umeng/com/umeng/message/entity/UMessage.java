// Stand-in for Umeng's UMessage: a push message (the real push SDK contacts Umeng's servers and loads
// native libraries that can't run under Robolectric on both Arm and x86). Made from the raw JSON;
// title and text are read from its "body" object, or from the top level when there is none.
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {
    public String title;
    public String text;
    private final JSONObject raw;

    public UMessage(JSONObject raw) {
        this.raw = raw;
        JSONObject body = raw.optJSONObject("body");
        if (body == null) {
            body = raw;
        }
        title = body.optString("title", null);
        text = body.optString("text", null);
    }

    public JSONObject getRaw() {
        return raw;
    }
}
