/*
 * Exit button handler for the home screen's exit dialog: it finishes the home activity, then every
 * activity below it in the task with the same affinity.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.MainContent;

import android.view.View;

import androidx.core.app.ActivityCompat;

public final class ExitAppListener implements View.OnClickListener {
    public final Tools_HomeActivity homeActivity;

    public ExitAppListener(Tools_HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onClick(View view) {
        this.homeActivity.finish();
        ActivityCompat.finishAffinity(this.homeActivity);
    }
}
