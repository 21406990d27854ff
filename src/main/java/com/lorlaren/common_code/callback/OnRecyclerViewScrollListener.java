/*
 * A scroll-state callback that passes the RecyclerView and its new state along with a
 * SwipyRefreshLayoutDirection, so the implementer can react differently by direction.
 */
package com.lorlaren.common_code.callback;

import androidx.recyclerview.widget.RecyclerView;

import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

public interface OnRecyclerViewScrollListener {
    void onScrollStateChanged(RecyclerView recyclerView, int newState, SwipyRefreshLayoutDirection layoutDirection);
}
