package com.obtenex.jm.ui.adapter.models;

/**
 * A row of a contact-like list: the item it shows and its type, which the adapters use as the
 * layout id to inflate.
 */
public class ContactModel<T> {
    private T bean;
    private int type;

    public ContactModel(T bean, int type) {
        this.bean = bean;
        this.type = type;
    }

    public T getBean() {
        return bean;
    }

    public int getType() {
        return type;
    }
}
