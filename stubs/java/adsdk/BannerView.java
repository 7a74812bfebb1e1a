// Stand-in for the ad SDK's banner view: a plain placeholder banner, no network.
package adsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class BannerView extends TextView {

    public BannerView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.rgb(255, 214, 102));
        setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
    }
}
