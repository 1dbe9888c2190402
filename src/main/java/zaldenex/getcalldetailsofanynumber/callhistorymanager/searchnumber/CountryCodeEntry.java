/*
 * Plain holder for one country's name and its dialling code string.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.searchnumber;

public final class CountryCodeEntry {
    public String countryCode;
    public String countryName;
}
