/*
 * The one-argument constructor leaves tag at its field default. The two-argument constructor
 * replaces it with whatever is passed, null included.
 */
package com.lorlaren.common_code.callback;

import com.lorlaren.common_code.bean.Client;

/**
 * 选中了客户；tag 标明由哪个页面发起的选择，未指定时为空串
 */
public class ClientEvent {
    private Client client;
    private String tag = "";

    public ClientEvent(Client client) {
        this.client = client;
    }

    public ClientEvent(Client client, String tag) {
        this.client = client;
        this.tag = tag;
    }

    public Client getClient() {
        return client;
    }

    public String getTag() {
        return tag;
    }
}
