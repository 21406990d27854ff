/*
 * Carries one int id fixed at construction, since there is no setter.
 */
package com.lorlaren.common_code.callback;

public class DeletePhotoEvent {

    private int id;

    public DeletePhotoEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

}
