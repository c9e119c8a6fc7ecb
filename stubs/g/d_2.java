package g;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

/**
 * Stand-in for the app-compat activity base: a plain Activity that applies the night mode set
 * through g_2.x before its views are made.
 */
public class d_2 extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (g_2.a != 0) {
            Resources resources = getResources();
            Configuration config = new Configuration(resources.getConfiguration());
            // Any nonzero mode other than 2 sets day here, while app-compat's -1 follows the
            // system.
            config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                    | (g_2.a == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
        super.onCreate(savedInstanceState);
    }
}
