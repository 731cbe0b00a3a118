package com.obtenex.jm.ui.widget.selectcity;

import java.util.List;

/**
 * One type serves both levels: a province holds its cities in cityList, while a city only needs
 * its name.
 */
public class SelectCityModel {
    private String name;
    public boolean isCheck = false;
    public boolean isSelect = false;
    private List<SelectCityModel> cityList;

    public String getName() {
        return name;
    }

    public List<SelectCityModel> getCityList() {
        return cityList;
    }
}
