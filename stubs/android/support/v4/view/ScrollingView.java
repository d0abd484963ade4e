// Stand-in for ScrollingView of the Android support library (com.android.support, not on Maven Central), which the
// SmartRefreshLayout 2.0.5 AAR is built against: what an Android build's Jetifier maps it to, the androidx class.
package android.support.v4.view;

public interface ScrollingView extends androidx.core.view.ScrollingView {
}
