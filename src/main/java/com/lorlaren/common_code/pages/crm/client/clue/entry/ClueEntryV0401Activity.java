/*
 * Hosts the clue entry screen. It inflates the layout through data binding, gets a
 * ClueEntryViewModel scoped to this activity and hands it to the binding.
 */
package com.lorlaren.common_code.pages.crm.client.clue.entry;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.databinding.ActivityClueEntryV0401Binding;
import com.lorlaren.common_code.pages.crm.client.clue.entry.viewmodel.ClueEntryViewModel;

public class ClueEntryV0401Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityClueEntryV0401Binding binding =
                DataBindingUtil.setContentView(this, R.layout.activity_clue_entry_v0401);

        // ViewModelProvider keyed on this activity returns the same instance after recreation,
        // such as rotation, so ViewModel state is kept.
        ClueEntryViewModel viewModel =
                new ViewModelProvider(this).get(ClueEntryViewModel.class);

        /**
         * 这样ViewModel中的数据产生变化时，Activity中只要接收到变化的事件就能处理UI变化了
         */
        binding.setViewModel(viewModel);

//        开启双层绑定
        binding.setLifecycleOwner(this);
    }
}
