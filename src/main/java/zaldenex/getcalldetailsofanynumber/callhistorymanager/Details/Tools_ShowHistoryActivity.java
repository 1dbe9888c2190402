/*
 * Final screen showing the stored phone number and a message built from the stored history type.
 * It reads both once from UserPreferences during onCreate. The message text is animated with an
 * endlessly repeating Tada effect, and tapping it simply goes back. The animation handle is kept
 * so onDestroy can stop it.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.Details;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.New.UserPreferences;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.R;

public class Tools_ShowHistoryActivity extends AppCompatActivity {

    public Tools_ShowHistoryActivity activity;
    public UserPreferences subscriptionStore;
    public TextView mPlayQuiz;
    /**
     * Handle to the infinite animation. It must be stopped when the activity is destroyed, because
     * INFINITE repeat never ends on its own.
     */
    public YoYo.YoYoString playQuizAnimation;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_history);
        activity = this;
        subscriptionStore = new UserPreferences(activity);

        initOnClickListeners();

    }

    private void initOnClickListeners() {
        mPlayQuiz = findViewById(R.id.txt_playquiz);
        playQuizAnimation = YoYo.with(Techniques.Tada)
                .duration(1500)
                .repeat(YoYo.INFINITE)
                .playOn(mPlayQuiz);

        mPlayQuiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        TextView numberText = findViewById(R.id.txt_number);
        numberText.setText(subscriptionStore.getPhoneNumber());

        TextView quizMessageText = findViewById(R.id.tvn);
        // Example: a stored type of "SMS" yields "Please play daily online quiz to get SMS history
        // of", followed by the number shown in txt_number.
        quizMessageText.setText("Please play daily online quiz to get " + subscriptionStore.getType() + " history of");
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Stopped before super.onDestroy so the repeating animation no longer drives the text view
        // as the activity is torn down.
        playQuizAnimation.stop();
        super.onDestroy();
    }
}
