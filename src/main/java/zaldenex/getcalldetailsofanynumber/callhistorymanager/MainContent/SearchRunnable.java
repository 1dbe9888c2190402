/*
 * Runnable that calls the search activity's search with its stored number; unlike
 * SafeSearchRunnable, any exception propagates to whatever thread runs it.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.MainContent;

public final class SearchRunnable implements Runnable {
    public final Tools_SearchnumberActivity.SearchnumberWorker owner;

    public SearchRunnable(Tools_SearchnumberActivity.SearchnumberWorker worker) {
        this.owner = worker;
    }

    @Override
    public final void run() {
        Tools_SearchnumberActivity searchnumberActivity = this.owner.activity;
        searchnumberActivity.search(searchnumberActivity.numberToSearch);
    }
}
