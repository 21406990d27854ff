/*
 * Carries two boolean switches, one for checking UI mode and one for setting up the tab bar and
 * page. Both come from the constructor and can be changed through setters.
 */
package com.lorlaren.common_code.callback;

public class MainPageEvent {
    private boolean checkUIMode;
    private boolean settingTabBarAndPage;

    /**
     * There is no default constructor, so a sender must set both flags explicitly.
     */
    public MainPageEvent(boolean checkUIMode, boolean settingTabBarAndPage) {
        this.checkUIMode = checkUIMode;
        this.settingTabBarAndPage = settingTabBarAndPage;
    }

    public boolean isCheckUIMode() {
        return checkUIMode;
    }

    public void setCheckUIMode(boolean checkUIMode) {
        this.checkUIMode = checkUIMode;
    }

    public boolean isSettingTabBarAndPage() {
        return settingTabBarAndPage;
    }

    public void setSettingTabBarAndPage(boolean settingTabBarAndPage) {
        this.settingTabBarAndPage = settingTabBarAndPage;
    }
}
