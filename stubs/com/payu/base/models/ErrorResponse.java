// Stand-in for PayU's ErrorResponse: an error message
package com.payu.base.models;

public class ErrorResponse {
    private String errorMessage;

    public String getErrorMessage() { return errorMessage; }
    public void setErrorMessage(String errorMessage) { this.errorMessage = errorMessage; }
}
