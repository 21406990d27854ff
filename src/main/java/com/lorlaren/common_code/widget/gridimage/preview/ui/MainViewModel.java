/*
 * Adds nothing to BaseViewModel and serves as the view model type for the photo preview fragment.
 */
package com.lorlaren.common_code.widget.gridimage.preview.ui;

import com.lorlaren.common_code.pages.BaseViewModel;

public class MainViewModel extends BaseViewModel {
}
