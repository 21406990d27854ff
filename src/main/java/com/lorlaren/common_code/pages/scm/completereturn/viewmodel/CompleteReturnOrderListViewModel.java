/*
 * Holds an empty refresh command for the complete-return order list; it sends no requests and
 * keeps no state.
 */
package com.lorlaren.common_code.pages.scm.completereturn.viewmodel;

import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

public class CompleteReturnOrderListViewModel extends BaseViewModel {
    public CompleteReturnOrderListViewModel() {
    }

    /**
     * The consumer body is empty, so a swipe in any direction triggers nothing.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
        }
    });
}
