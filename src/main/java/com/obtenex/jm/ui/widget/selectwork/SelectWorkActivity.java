/*
 * Shows a two-level occupation picker. It uses the same two-pane layout as the city picker,
 * reached through view binding. The left list holds the top-level entries parsed from
 * work_data.json, and the right list holds the workList of the highlighted entry. A tap on the
 * right returns that entry's name under "work". Both listeners share mProvinceArrayList and
 * parentPosition, and initView must create the adapters before initData fills them.
 */
package com.obtenex.jm.ui.widget.selectwork;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obtenex.jm.databinding.ActivitySelectCityBinding;
import com.obtenex.jm.ui.activity.TitleBaseActivity;
import com.obtenex.jm.utils.Tools;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectWorkActivity extends TitleBaseActivity {
    SelectWorkAdapter provinceAdapter, cityAdapter;
    /**
     * Generated from the city-picker layout, which supplies the lvProvince and lvCity lists used
     * for categories and occupations.
     */
    ActivitySelectCityBinding binding;
    /**
     * Index of the category whose workList is on the right; 0 matches the entry highlighted in
     * initData.
     */
    private int parentPosition = 0;
    private Map<String, String> checkMap = new HashMap<>();
    private List<SelectWorkModel> mProvinceArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectCityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    public void initData() {
        String json = Tools.getJson(this, "work_data.json");
        // TypeToken preserves ArrayList<SelectWorkModel> so Gson fills name and workList fields
        // directly, including the private ones.
        Type listType = new TypeToken<ArrayList<SelectWorkModel>>() {
        }.getType();
        Gson gson = new Gson();
        mProvinceArrayList = gson.fromJson(json, listType);
        // Highlights the first category; an empty JSON array throws IndexOutOfBoundsException
        // here.
        mProvinceArrayList.get(0).isSelect = true;
        provinceAdapter.addCollection(mProvinceArrayList);
        provinceAdapter.notifyDataSetChanged();
        cityAdapter.addCollection(mProvinceArrayList.get(parentPosition).getWorkList());
        cityAdapter.notifyDataSetChanged();
    }

    private void initView() {
        getTitleBar().setTitle("职业");
        provinceAdapter = new SelectWorkAdapter(this);
        cityAdapter = new SelectWorkAdapter(this);
        binding.lvCity.setAdapter(cityAdapter);
        binding.lvProvince.setAdapter(provinceAdapter);
        binding.lvProvince.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                parentPosition = position;
                // Resets every flag so only the tapped category stays highlighted after
                // notifyDataSetChanged redraws.
                for (int i = 0; i < mProvinceArrayList.size(); i++) {
                    mProvinceArrayList.get(i).isSelect = false;
                }
                mProvinceArrayList.get(position).isSelect = true;
                provinceAdapter.notifyDataSetChanged();
                // Cleared first so the right pane shows only the tapped category's occupations.
                cityAdapter.clear();
                cityAdapter.addCollection(mProvinceArrayList.get(position).getWorkList());
                cityAdapter.notifyDataSetChanged();
            }
        });
        binding.lvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Looks up the tapped entry through parentPosition, since the right adapter holds
                // exactly that category's workList.
                SelectWorkModel selectCityModel = mProvinceArrayList.get(parentPosition).getWorkList().get(position);
                Intent intent = new Intent();
                // The caller reads the occupation name under "work"; backing out returns
                // RESULT_CANCELED without it.
                intent.putExtra("work", selectCityModel.getName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
