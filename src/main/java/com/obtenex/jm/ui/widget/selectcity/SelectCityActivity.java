/*
 * Shows a two-pane picker: the left list holds provinces parsed from the bundled
 * china_city_data.json asset, and the right list holds the cities of whichever province is
 * highlighted. Both lists read from mProvinceArrayList, and parentPosition records which
 * province's cities are on the right. A province tap moves the highlight and swaps the right list.
 * A city tap returns that city's name to the caller and closes the screen. onCreate must build the
 * adapters in initView before initData fills them.
 */
package com.obtenex.jm.ui.widget.selectcity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obtenex.jm.R;
import com.obtenex.jm.ui.activity.TitleBaseActivity;
import com.obtenex.jm.utils.Tools;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectCityActivity extends TitleBaseActivity implements View.OnClickListener {
    SelectCityAdapter provinceAdapter, cityAdapter;
    private ListView lvProvince;
    private ListView lvCity;
    private int maxSelect = 1;
    /**
     * Index of the province whose cities are in the right list; it starts at 0 to match the
     * province highlighted in initData, and the city listener reads it to find the tapped city.
     */
    private int parentPosition = 0;
    private int selectNum = 0;
    private Map<String, String> checkMap = new HashMap<>();
    /**
     * Parsed province list shared by both click listeners; its isSelect flags are what the
     * province adapter paints as highlighted.
     */
    private List<SelectCityModel> mProvinceArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city);
        // Must run first, since initData adds data to the adapters created here.
        initView();
        initData();
        initViewModel();
    }

    public void initData() {
        String json = Tools.getJson(this, "china_city_data.json");
        // The anonymous TypeToken subclass keeps the generic type, so Gson builds a list of
        // SelectCityModel objects rather than plain maps.
        Type listType = new TypeToken<ArrayList<SelectCityModel>>() {
        }.getType();
        Gson gson = new Gson();
        mProvinceArrayList = gson.fromJson(json, listType);
        // Highlights the first province at start; an empty JSON array makes get(0) throw
        // IndexOutOfBoundsException.
        mProvinceArrayList.get(0).isSelect = true;
        provinceAdapter.addCollection(mProvinceArrayList);
        provinceAdapter.notifyDataSetChanged();
        cityAdapter.addCollection(mProvinceArrayList.get(parentPosition).getCityList());
        cityAdapter.notifyDataSetChanged();
    }

    private void initView() {
        getTitleBar().setTitle("常驻城市");
        lvProvince = findViewById(R.id.lv_province);
        lvCity = findViewById(R.id.lv_city);
        provinceAdapter = new SelectCityAdapter(this);
        cityAdapter = new SelectCityAdapter(this);
        lvCity.setAdapter(cityAdapter);
        lvProvince.setAdapter(provinceAdapter);
        lvProvince.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                parentPosition = position;
                // Clears every flag before setting one, so exactly one province is highlighted
                // after the redraw.
                for (int i = 0; i < mProvinceArrayList.size(); i++) {
                    mProvinceArrayList.get(i).isSelect = false;
                }
                mProvinceArrayList.get(position).isSelect = true;
                provinceAdapter.notifyDataSetChanged();
                // Emptied first so the right list holds only the newly chosen province's cities.
                cityAdapter.clear();
                cityAdapter.addCollection(mProvinceArrayList.get(position).getCityList());
                cityAdapter.notifyDataSetChanged();
            }
        });
        lvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The city position indexes the same list that was handed to cityAdapter; for
                // example, province 3 then city 0 gives
                // mProvinceArrayList.get(3).getCityList().get(0).
                SelectCityModel selectCityModel = mProvinceArrayList.get(parentPosition).getCityList().get(position);
                Intent intent = new Intent();
                // The caller reads the name under the key "citys"; leaving with Back instead
                // finishes with RESULT_CANCELED and no data.
                intent.putExtra("citys", selectCityModel.getName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void initViewModel() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }
}
