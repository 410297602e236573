/*
 * Binds news comment rows to three layouts chosen by each bean's item type: a placeholder row with
 * no bound data, a single comment, and a comment shown with its reply.
 */
package com.prinolix.qrcode.neimenggu.jining.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinolix.qrcode.neimenggu.jining.R;
import com.prinolix.qrcode.neimenggu.jining.net.getbean.NewsDetailListBean;

import java.util.List;

public class NewsDetailAdapter extends BaseMultiItemQuickAdapter<NewsDetailListBean, BaseViewHolder> {

    /**
     * Each addItemType pairs a NewsDetailListBean type constant with its layout, and
     * getItemViewType later selects the matching case in convert.
     */
    public NewsDetailAdapter(List<NewsDetailListBean> data) {
        super(data);
        addItemType(NewsDetailListBean.VIEW_PLACEHOLDER, R.layout.item_news_detail_placeholder);
        addItemType(NewsDetailListBean.REPLY_ONE, R.layout.item_news_detail_reply_one);
        addItemType(NewsDetailListBean.REPLY_DOUBLE, R.layout.item_news_detail_reply_double);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsDetailListBean item) {
        // The adapter position drives the v_top visibility: positions 0 through 3 get one setting
        // and every later row, such as position 4, gets the other.
        int position = helper.getAdapterPosition();
        switch (helper.getItemViewType()) {
            case NewsDetailListBean.VIEW_PLACEHOLDER:
                break;
            case NewsDetailListBean.REPLY_ONE:
                helper.setGone(R.id.v_top, position > 3);
                helper.setText(R.id.tv_comment_name, item.getPhone());
                helper.setText(R.id.tv_comment_content, item.getComment());
                break;
            case NewsDetailListBean.REPLY_DOUBLE:
                helper.setGone(R.id.v_top, position > 3);
                // The commenter is shown by phone number.
                helper.setText(R.id.tv_comment_name, item.getPhone());
                helper.setText(R.id.tv_comment_content, item.getComment());
                // The reply layout also shows who replied and the reply text.
                helper.setText(R.id.tv_reply_name, item.getReplyPerson());
                helper.setText(R.id.tv_reply_content, item.getReply());
                break;
            default:
        }
    }
}
