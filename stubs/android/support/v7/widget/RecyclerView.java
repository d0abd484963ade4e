// Stand-in for RecyclerView of the Android support library (com.android.support, not on Maven Central), which the
// SmartRefreshLayout 2.0.5 AAR is built against: what an Android build's Jetifier maps it to, the androidx class.
package android.support.v7.widget;

import android.content.Context;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {

    public RecyclerView(Context context) {
        super(context);
    }
}
