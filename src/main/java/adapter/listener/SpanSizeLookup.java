/*
 * Given the GridLayoutManager, an item's view type and its position, returns how many spans that
 * item occupies.
 */
package adapter.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

public interface SpanSizeLookup {
    int getSpanSize(@NonNull GridLayoutManager gridLayoutManager, int viewType, int position);
}
