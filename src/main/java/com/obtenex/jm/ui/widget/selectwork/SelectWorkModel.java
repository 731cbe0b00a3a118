/*
 * One node of the two-level occupation data: top entries carry children in workList, and isSelect
 * and isCheck default to false and drive row colouring.
 */
package com.obtenex.jm.ui.widget.selectwork;

import java.util.List;

public class SelectWorkModel {
    private String name;
    public boolean isCheck = false;
    public boolean isSelect = false;
    private List<SelectWorkModel> workList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SelectWorkModel> getWorkList() {
        return workList;
    }

    public void setWorkList(List<SelectWorkModel> workList) {
        this.workList = workList;
    }
}
