/*
 * Empty interface; CountryPickerDialog casts its listener to a concrete handler type.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.SearchableSpinner;

public interface CountrySelectListener {
}
