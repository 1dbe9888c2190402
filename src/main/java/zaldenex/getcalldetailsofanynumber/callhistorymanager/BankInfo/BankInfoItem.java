/*
 * Holds one bank's row from the bank table: its name, balance-inquiry number, customer-care number
 * and logo image name, stored exactly as given.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.BankInfo;

public final class BankInfoItem {
    public String bankName, imageName, customerCareNumber, balanceInquiry;

    public BankInfoItem(String bankName, String balanceInquiry, String customerCareNumber, String imageName) {
        this.customerCareNumber = customerCareNumber;
        this.imageName = imageName;
        this.balanceInquiry = balanceInquiry;
        this.bankName = bankName;
    }

}
