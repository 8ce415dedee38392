/*
 * Builds each analytics payload as a fresh JSONObject holding a sub_event of "click" or "show",
 * chosen by the event's flag, adds the process type, and sends it under the enum constant's name.
 * For example sendEvent(3, CUTTING_CONFIRM) sends "cutting_confirm" with sub_event "click" and
 * type 3.
 */
package com.example.zqyears_java.constans;

import com.bytedance.applog.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

/**
 * Analytics events, reported through AppLog.
 */
public class CustomEvent {

    /** Each event, and whether it is a click (else a page or result being shown). */
    public enum EventType {
        HOME_PROCESS_CLICK(true),
        CUTTING_SHOW(false),
        CUTTING_CONFIRM(true),
        PROCESS_SUCCESS(false),
        PROCESS_FAIL(false),
        PAY_YEAR_START(true),
        PAY_MONTH_START(true),
        PAY_WEEK_START(true),
        PAY_ONE_TIME_START(true),
        PAY_SUCCESS(false),
        PAY_FAIL(false);

        private final boolean click;

        EventType(boolean click) {
            this.click = click;
        }
    }

    /**
     * Reports the event under its lower-case name, with the process type as "type".
     */
    public static void sendEvent(int type, EventType eventType) {
        JSONObject params = eventType.click ? getClickSubEvent() : getShowSubEvent();
        try {
            // put with a non-null key and an int value cannot fail, so the catch only meets the
            // checked throws clause.
            params.put("type", type);
        } catch (JSONException ignored) {
        }
        AppLog.onEventV3(eventType.name().toLowerCase(Locale.ROOT), params);
    }

    public static JSONObject getShowSubEvent() {
        return subEvent("show");
    }

    public static JSONObject getClickSubEvent() {
        return subEvent("click");
    }

    private static JSONObject subEvent(String value) {
        JSONObject params = new JSONObject();
        try {
            params.put("sub_event", value);
        } catch (JSONException ignored) {
        }
        return params;
    }
}
