/*
 * Grid adapter for recharge amounts, read from the rechargecard_payunity_money string array. Each
 * entry is a whole number of fen. getItem returns the raw string; getView shows the amount divided
 * by 100 with a 元 suffix.
 */
package com.prinolix.qrcode.neimenggu.jining.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prinolix.qrcode.neimenggu.jining.R;
import com.prinolix.qrcode.neimenggu.jining.utils.DecimalUtils;

/**
 * 充值金额网格（金额以分为单位，显示为元）
 */
public class MoneyGridRechargeCardAdapter extends BaseAdapter {
    private final Context context;
    private final String[] moneys;

    public MoneyGridRechargeCardAdapter(Context context) {
        this.context = context;
        // Read once in the constructor; resource changes need a new adapter.
        this.moneys = context.getResources().getStringArray(R.array.rechargecard_payunity_money);
    }

    @Override
    public int getCount() {
        return moneys.length;
    }

    @Override
    public Object getItem(int position) {
        return moneys[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views are reused; only a missing one is inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_money_grid, parent, false);
        }
        TextView moneyText = convertView.findViewById(R.id.tv_money);
        // An entry of "5000" is parsed to 5000.0 and passed to DecimalUtils.divide2 with 100.0. A
        // non-numeric entry throws NumberFormatException here.
        moneyText.setText(DecimalUtils.divide2(Double.parseDouble(moneys[position]), 100.0) + "元");
        return convertView;
    }
}
