/*
 * Steps through a list of tutorial pages inside the current activity's views, one page per tap on
 * the next button, then launches the follow-up intent and finishes the activity. start builds the
 * intent, wires the button to onNext and shows the first page; index is the only state carried
 * between taps.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.energyring.Activity.DisclaimerTutorialActivity;
import com.nishal.energyring.battery.indicator.R;

import java.util.ArrayList;

/**
 * Shows tutorial pages one after another in the views of activity_draw_tutorial. Next on the last
 * page opens the disclaimer (or the given intent) with the ifFinish/isTripod/isCanvas extras and
 * closes the tutorial.
 */
public final class TutorialLauncher {
    private final Activity activity;
    private final ArrayList<TutorialPage> pages;
    private final Intent next;
    private int index;

    private TutorialLauncher(Activity activity, ArrayList<TutorialPage> pages, Intent next) {
        this.activity = activity;
        this.pages = pages;
        this.next = next;
    }

    public static void start(Activity activity, ArrayList<TutorialPage> pages, Intent next,
                             boolean ifFinish, boolean isTripod, boolean isCanvas) {
        // A supplied intent gets the three extras added to it in place.
        Intent intent = next != null ? next : new Intent(activity, DisclaimerTutorialActivity.class);
        intent.putExtra("ifFinish", ifFinish).putExtra("isTripod", isTripod).putExtra("isCanvas", isCanvas);
        TutorialLauncher launcher = new TutorialLauncher(activity, pages, intent);
        activity.findViewById(R.id.tutorialNext).setOnClickListener(launcher::onNext);
        launcher.show();
    }

    private void show() {
        // An empty page list throws here at index 0.
        TutorialPage page = pages.get(index);
        ((ImageView) activity.findViewById(R.id.tutorialImage)).setImageResource(page.drawableRes);
        ((TextView) activity.findViewById(R.id.tutorialTitle)).setText(page.title);
        ((TextView) activity.findViewById(R.id.tutorialText)).setText(page.text);
        ((Button) activity.findViewById(R.id.tutorialNext)).setText(
                index == pages.size() - 1 ? R.string.ring_tutorial_done : R.string.ring_tutorial_next);
    }

    private void onNext(View view) {
        // Pre-increments, so with three pages taps move 0 to 1 to 2, and the third tap reaches 3
        // and leaves.
        if (++index < pages.size()) {
            show();
        } else {
            // finish follows startActivity so the tutorial is not left in the back stack.
            activity.startActivity(next);
            activity.finish();
        }
    }
}
