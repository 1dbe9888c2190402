// Stand-in for the PayU SDK's API response: a status and a message.
package com.payu.base.models;

public class ApiResponse {
    private Boolean status;
    private String successMessage;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }
}
