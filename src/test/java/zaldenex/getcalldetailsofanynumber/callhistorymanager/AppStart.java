/*
 * Runs either as a standalone program through main or as a single Robolectric test. main drives
 * JUnitCore so that the process exit code reflects whether start passed.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a start: Robolectric creates the Application the manifest names; this opens
 * the activity the launcher intent resolves to, lets the app's timers run and follows the screens
 * it opens, then prints the screen reached and saves it as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    public static void main(String[] args) {
        // Set before JUnitCore creates the Robolectric runner, so the runner sees it when it
        // starts.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(AppStart.class);
        for (org.junit.runner.notification.Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // Exit code 0 only when every test passed, so a calling script can check the result.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        android.content.Context context = ApplicationProvider.getApplicationContext();
        System.out.println("Application: " + context.getClass().getName());
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // The intent is limited to the app's own package. If no launcher activity is declared,
        // launcher is null and the next line throws.
        ResolveInfo launcher = context.getPackageManager().resolveActivity(intent, 0);
        Activity activity = open(intent.setClassName(context, launcher.activityInfo.name));
        // Each opened activity is asked for the next intent it started. The loop ends at the first
        // screen that started nothing, so a screen that forwards to another is followed to the
        // end.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            activity = open(next);
        }
        System.out.println("Screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        print(root, "  ");
        // A dialog that is still showing sits over the activity, so its window replaces the
        // activity's as the view that gets drawn.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            print(dialog.getWindow().getDecorView(), "  ");
            root = dialog.getWindow().getDecorView();
        }
        // Math.max keeps both sizes at least 1, because createBitmap rejects a zero width or
        // height, as happens with a view that was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        // Creates target if missing; the path is relative to the working directory.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }

    private static Activity open(Intent intent) throws Exception {
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Opening " + type.getName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Each round sleeps 200 ms of real time, so other threads can post results, then advances
        // the main looper clock by one second. Five rounds run tasks posted with delays of up to
        // about five seconds before the activity is returned.
        for (int i = 0; i < 5; i++) {
            Thread.sleep(200);
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
        return activity;
    }

    /** Prints the visible texts and the controls that carry the app's own ids. */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Resource ids whose top byte is 0x7f belong to the app's own package, so only the app's
        // controls get named; framework ids fail this test.
        boolean own = view.getId() != View.NO_ID && (view.getId() >>> 24) == 0x7f;
        String name = view.getClass().getSimpleName() + (own ? "#" + view.getResources().getResourceEntryName(view.getId()) : "");
        // TextViews print with their text whether or not they have an id; other views print only
        // when they carry an app id.
        if (view instanceof TextView) {
            System.out.println(indent + name + ": " + ((TextView) view).getText());
        } else if (own) {
            System.out.println(indent + name);
        }
        if (view instanceof ViewGroup) {
            // Children get the same indent, so the output is flat rather than nested; invisible
            // and gone subtrees were already skipped at the top.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
