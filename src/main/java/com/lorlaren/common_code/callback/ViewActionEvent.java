/*
 * Describes a view state change as an int action code plus an optional message, an int tag and a
 * Throwable. Six constructors fill different subsets, and fields left out keep Java defaults: tag
 * 0, message and throwable null.
 */
package com.lorlaren.common_code.callback;

/**
 * View state action Event
 */
public class ViewActionEvent {
    /**
     * The action codes run 1 to 5, then 10 and 20; nothing here checks that action is one of them.
     */
    public static final int SHOW_REFRESH_LAYOUT = 1;
    public static final int DISMISS_REFRESH_LAYOUT = 2;
    public static final int EMPTY_DATA = 3;
    public static final int NET_ERROR = 4;
    public static final int API_ERROR = 5;
    public static final int VERSION_ERROR = 10;
    public static final int PRODUCT_SKU_NO_EXIST = 20;

    private int action;
    private String message;
    private int tag;
    private Throwable throwable;

    public ViewActionEvent(int action, String message) {
        this.action = action;
        this.message = message;
    }

    /**
     * message stays null here, unlike the two constructors without text, which set it to an empty
     * string, so getMessage callers should null-check.
     */
    public ViewActionEvent(int action, Throwable throwable) {
        this.action = action;
        this.throwable = throwable;
    }

    public ViewActionEvent(int action, int tag, Throwable throwable) {
        this.action = action;
        this.tag = tag;
        this.throwable = throwable;
    }

    /**
     * throwable stays null with this constructor.
     */
    public ViewActionEvent(int action, int tag, String message) {
        this.action = action;
        this.tag = tag;
        this.message = message;
    }

    /**
     * Sets message to an empty string rather than null; tag is 0 and throwable is null.
     */
    public ViewActionEvent(int action) {
        this.action = action;
        this.message = "";
    }

    public ViewActionEvent(int action, int tag) {
        this.action = action;
        this.tag = tag;
        this.message = "";
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }
}
