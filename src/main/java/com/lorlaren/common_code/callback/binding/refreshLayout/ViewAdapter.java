/*
 * Binding adapter that lets a layout attach a command to a SwipyRefreshLayout through the
 * onRefreshCommand attribute.
 */
package com.lorlaren.common_code.callback.binding.refreshLayout;

import androidx.databinding.BindingAdapter;

import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

/**
 * 下拉刷新结合dataBinding
 */
public class ViewAdapter {
    @BindingAdapter(value = {"onRefreshCommand"})
    public static void onRefreshCommand(SwipyRefreshLayout swipeRefreshLayout, final BindingCommand onRefreshCommand) {
        swipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // The pull direction is passed to execute(T), so only a command built from a
                // consumer reacts; a command built from an action is skipped.
                onRefreshCommand.execute(direction);
            }
        });
    }
}
