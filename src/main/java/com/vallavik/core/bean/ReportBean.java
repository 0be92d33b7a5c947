/*
 * Collects device fields and a list of events through setters, then toJson turns them into one
 * JSON string with lowercase keys. setEvents must be called before toJson, because toJson iterates
 * the list.
 */
package com.vallavik.core.bean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * 事件详情上报 (400006, errortype 2)：设备信息 + 事件列表，以 JSON 发送
 */
public class ReportBean {

    private String key;
    private String model;
    private String deviceId;
    private String osVersion;
    private String manufacturer;
    private List<ReportEvent> events;

    public void setKey(String key) {
        this.key = key;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public List<ReportEvent> getEvents() {
        return events;
    }

    public void setEvents(List<ReportEvent> events) {
        this.events = events;
    }

    public String toJson() {
        try {
            JSONArray array = new JSONArray();
            // Each event becomes an object with name, time and result, and the list order is kept
            // in the array.
            for (ReportEvent event : events) {
                array.put(new JSONObject().put("name", event.getName()).put("time", event.getTime())
                        .put("result", event.getResult()));
            }
            // JSONObject.put removes a key whose value is null, so an unset field is omitted
            // instead of being written as null.
            return new JSONObject().put("key", key).put("model", model).put("deviceid", deviceId)
                    .put("osversion", osVersion).put("manufacturer", manufacturer).put("events", array).toString();
        } catch (JSONException e) {
            // put throws JSONException for values such as a non-finite number, and the whole
            // report then becomes "{}".
            return "{}";
        }
    }
}
