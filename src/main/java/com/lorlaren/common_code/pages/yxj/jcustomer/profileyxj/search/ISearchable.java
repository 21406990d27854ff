/*
 * Contract for a search component that clears its text, searches an input and returns its service.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.search;

public interface ISearchable {
    void clearText();

    void search(String input);

    ISearchable getSearchService();

}
