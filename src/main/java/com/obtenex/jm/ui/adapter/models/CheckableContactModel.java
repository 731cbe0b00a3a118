package com.obtenex.jm.ui.adapter.models;

/**
 * A contact row that can be checked in a multi-select list.
 */
public class CheckableContactModel<T> extends ContactModel<T> {
    private boolean checked;

    public CheckableContactModel(T bean, int type) {
        super(bean, type);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
