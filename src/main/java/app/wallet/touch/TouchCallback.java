/*
 * Declares the callbacks a RecyclerView touch helper calls for swipe, move and clear events.
 */
package app.wallet.touch;

import android.support.v7.widget.RecyclerView;

public interface TouchCallback <T> {

    void onSwipe(RecyclerView.ViewHolder viewHolder, float distance,
                 int key);

    void onMove(RecyclerView.ViewHolder target, T onItemSwip, int key);

    void onClear();
}
