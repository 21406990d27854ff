/*
 * Exposes a refresh command and a LiveData of allowed swipe directions for a list view to bind,
 * adding nothing else to BaseViewModel.
 */
package com.lorlaren.common_code.pages.approval.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

public class ApprovalWatchAuditMenListViewModel extends BaseViewModel {

    /**
     * Holds the allowed swipe directions for the bound layout, using the same TOP and BOTH values
     * as the other list view models.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {

        }
    });
}
