/*
 * Holds one report event's name, time in milliseconds and result code; setters are public, but the
 * getters are package-private, so only classes in this package can read an event back.
 */
package com.vallavik.core.bean;

/**
 * 上报事件：名称、时间 (ms)、结果
 */
public class ReportEvent {

    private String name;
    private long time;
    private int result;

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setResult(int result) {
        this.result = result;
    }

    String getName() {
        return name;
    }

    long getTime() {
        return time;
    }

    int getResult() {
        return result;
    }
}
