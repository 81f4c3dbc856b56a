/*
 * Generic reply envelope holding a success flag, a tip message and a typed payload. Its
 * no-argument constructor and setters let Jackson build it from JSON, and its getters let Jackson
 * write it out.
 */
package com.solrelix.gpush.model;

public class ResultData<T> {

    private boolean success;

    private String tipMsg;

    private T data;

    public ResultData() {
    }

    /**
     * Leaves data null. Callers fill it afterwards with setData, as the robot server does with its
     * map of query parameters.
     */
    public ResultData(boolean success, String tipMsg) {
        this.success = success;
        this.tipMsg = tipMsg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getTipMsg() {
        return tipMsg;
    }

    public void setTipMsg(String tipMsg) {
        this.tipMsg = tipMsg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ResultData{success=" + success + ", tipMsg=" + tipMsg + ", data=" + data + "}";
    }
}
