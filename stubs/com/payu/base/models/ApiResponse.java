// Stand-in for the PayU SDK's API response: a status and a message.
package com.payu.base.models;

public class ApiResponse {
    public Boolean status;
    public String successMessage;

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }
}
