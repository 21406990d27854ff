/*
 * Passes a text value to a WJSearchBarView by calling its setText with the given string.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.search;

import com.lorlaren.common_code.widget.WJSearchBarView;

    public class Binding {
        public void setText(WJSearchBarView wjSearchBarView,String text){
            wjSearchBarView.setText(text);
        }
    }
