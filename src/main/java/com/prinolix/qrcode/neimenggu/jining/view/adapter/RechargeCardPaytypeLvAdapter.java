/*
 * Single-choice list of payment options. paytypePosition holds the selected index, starting at the
 * first row. getView checks only the radio button whose row equals that index. getPaytypeCode
 * returns that option's code.
 */
package com.prinolix.qrcode.neimenggu.jining.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.prinolix.qrcode.neimenggu.jining.R;
import com.prinolix.qrcode.neimenggu.jining.toolbean.PaytypeRechargeCardBean;

import java.util.List;

/**
 * 充值支付方式列表（单选，默认第一项）
 */
public class RechargeCardPaytypeLvAdapter extends BaseAdapter {
    private final Context context;
    private final List<PaytypeRechargeCardBean> paytypes;
    /**
     * Starts at 0, which gives "" from getPaytypeCode while the list is empty.
     */
    private int paytypePosition = 0;

    public RechargeCardPaytypeLvAdapter(Context context, List<PaytypeRechargeCardBean> paytypes) {
        this.context = context;
        this.paytypes = paytypes;
    }

    public void setPaytypePosition(int position) {
        // Does not redraw anything; call notifyDataSetChanged afterwards so the radio buttons
        // follow the new selection.
        this.paytypePosition = position;
    }

    /**
     * 选中的支付方式代码，没有支付方式时为空串
     */
    public String getPaytypeCode() {
        // Out-of-range selections give "" rather than throwing: for example -1, or 0 when the list
        // is empty.
        if (paytypePosition < 0 || paytypePosition >= paytypes.size()) {
            return "";
        }
        return paytypes.get(paytypePosition).getPayWayCode();
    }

    @Override
    public int getCount() {
        return paytypes.size();
    }

    @Override
    public Object getItem(int position) {
        return paytypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so getView always resets both the name and the checked state.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_paytype_rechargecard, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_paytype_name)).setText(paytypes.get(position).getPayWayName());
        ((RadioButton) convertView.findViewById(R.id.rb_paytype)).setChecked(position == paytypePosition);
        return convertView;
    }
}
