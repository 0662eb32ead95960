// Stand-in for the ad service: it shows nothing in the container it is given.
package stark.common.basic.ad;

import android.app.Activity;
import android.view.View;

public class AdProxy {
    public static void showBanner(Activity activity, View container) {
    }
}
