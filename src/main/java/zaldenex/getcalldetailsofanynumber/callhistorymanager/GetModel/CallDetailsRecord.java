/*
 * Plain holder for one call-detail entry: three public strings, all null until assigned.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.GetModel;

public final class CallDetailsRecord {
    public String detail;
    public String label;
    public String value;
}
