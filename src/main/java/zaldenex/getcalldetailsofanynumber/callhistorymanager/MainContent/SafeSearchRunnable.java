/*
 * Runnable that calls the search activity's search with the number stored on that activity,
 * printing and swallowing any exception.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.MainContent;

public final class SafeSearchRunnable implements Runnable {
    public final Tools_SearchnumberActivity.SearchnumberWorker owner;

    public SafeSearchRunnable(Tools_SearchnumberActivity.SearchnumberWorker worker) {
        this.owner = worker;
    }

    @Override
    public final void run() {
        // Because of this catch, a failing search never reaches the thread or handler that runs
        // this runnable.
        try {
            Tools_SearchnumberActivity searchnumberActivity = this.owner.activity;
            searchnumberActivity.search(searchnumberActivity.numberToSearch);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
