package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/** The app's screens start in the language the user chose. */
public class BaseActivity extends AppCompatActivity {
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleHelper.onAttach(context));
    }
}
