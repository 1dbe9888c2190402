/*
 * Same three public string fields, but each starts as an empty string instead of null.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.GetModel;

public final class EmptyCallDetails {
    public String detail = "";
    public String label = "";
    public String value = "";
}
