/*
 * Mutable holder for one push request, the client id, instruction code and parameters that
 * GPushForSUtils.push turns into a query string.
 */
package com.solrelix.gpush.model;

public class PushParams {

    private String clientId;

    private String instruction;

    /**
     * Must be non-null for push; each element is sent as String.valueOf(element).
     */
    private Object[] params;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public Object[] getParams() {
        return params;
    }

    public void setParams(Object[] params) {
        this.params = params;
    }
}
