/*
 * ViewHolder for one news row. It inflates item_true_news itself, keeps the title and time views,
 * and registers itself as the row's click listener. bind fills the texts from a TrueNewsBean.
 * Clicks are reported to MyItemClickListener with the row's current adapter position.
 */
package com.prinolix.qrcode.neimenggu.jining.view.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinolix.qrcode.neimenggu.jining.R;
import com.prinolix.qrcode.neimenggu.jining.toolbean.TrueNewsBean;

/**
 * 首页新闻列表的一项
 */
public class TrueNewsRlHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private final TextView titleText;
    private final TextView timeText;
    private final MyItemClickListener listener;

    public interface MyItemClickListener {
        void onItemClick(View view, int position);
    }

    public TrueNewsRlHolder(ViewGroup parent, MyItemClickListener listener) {
        // Inflated without attaching, as RecyclerView adds the view itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_true_news, parent, false));
        this.listener = listener;
        titleText = itemView.findViewById(R.id.tv_news_title);
        timeText = itemView.findViewById(R.id.tv_news_time);
        itemView.setOnClickListener(this);
    }

    public void bind(TrueNewsBean news) {
        titleText.setText(news.getContentName());
        timeText.setText(news.getContentTime());
    }

    @Override
    public void onClick(View view) {
        // getAdapterPosition is NO_POSITION (-1) while the row is removed or waiting for layout;
        // such clicks are dropped, as they are when no listener was given.
        if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
            listener.onItemClick(view, getAdapterPosition());
        }
    }
}
