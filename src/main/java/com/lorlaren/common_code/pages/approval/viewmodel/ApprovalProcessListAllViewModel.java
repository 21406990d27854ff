/*
 * Exposes a BindingCommand for data binding whose consumer receives the
 * SwipyRefreshLayoutDirection of a refresh gesture; the view model holds no other state beyond
 * what BaseViewModel provides.
 */
package com.lorlaren.common_code.pages.approval.viewmodel;

import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

public class ApprovalProcessListAllViewModel extends BaseViewModel {

    /*下拉刷新*/
    public BindingCommand onRefreshCommand =
            new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
                @Override public void call(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {

                }
            });

}
