/*
 * Shows one news item, chosen by the contentid extra, with its HTML body in a WebView and its
 * comments in a RecyclerView. A single detail request returns both the body and the comments, and
 * the comments are turned into typed rows for NewsDetailAdapter. Sending a comment requires login.
 * After a successful send, the input is cleared and the whole detail is fetched again, so the list
 * is rebuilt from the server's reply.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

import com.prinolix.qrcode.neimenggu.jining.R;
import com.prinolix.qrcode.neimenggu.jining.adapter.NewsDetailAdapter;
import com.prinolix.qrcode.neimenggu.jining.net.getbean.NewsDetailBean;
import com.prinolix.qrcode.neimenggu.jining.net.getbean.NewsDetailListBean;
import com.prinolix.qrcode.neimenggu.jining.parent.NormalTitleActivity;
import com.prinolix.qrcode.neimenggu.jining.request.NewsDetailRequester;
import com.prinolix.qrcode.neimenggu.jining.request.ReplyNewsPresenter;
import com.prinolix.qrcode.neimenggu.jining.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻详情（contentid、title）：内容和评论，登录后可发表评论
 */
public class ActivityNewsAndAdvertiseWeb extends NormalTitleActivity implements NewsDetailRequester.NewsDetailCallback, ReplyNewsPresenter.ReplyNewsCallback {
    WebView webView;
    RecyclerView commentList;
    EditText commentInput;
    Button sendButton;
    NewsDetailAdapter adapter;
    String contentId;

    @Override
    protected void setActivityLayout() {
        setContentView(R.layout.activity_news_and_advertise_web);
    }

    @Override
    protected void onCreatebindView() {
        webView = findViewById(R.id.wv_content);
        commentList = findViewById(R.id.rv_content);
        commentInput = findViewById(R.id.et_comment);
        sendButton = findViewById(R.id.btn_send);
    }

    @Override
    protected void onCreateInitView() {
        setTitle(getIntent().getStringExtra("title"));
        contentId = getIntent().getStringExtra("contentid");
        commentList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list, which onNewsDetailSuccess replaces through
        // setNewData.
        adapter = new NewsDetailAdapter(new ArrayList<NewsDetailListBean>());
        commentList.setAdapter(adapter);
        sendButton.setOnClickListener(new CommentSendClickListener(this));
        loadDetail();
    }

    void loadDetail() {
        // No progress dialog is shown, so both the first load and the reload after a comment run
        // without blocking the screen.
        new NewsDetailRequester(this, this).queryNewsDetail(contentId);
    }

    /**
     * 发表评论，未登录时先登录
     */
    void sendComment(String comment) {
        if (!sharePreferenceLogin.getLoginStatus()) {
            // When the user is not logged in, this opens the login page and does not send the
            // typed comment; the user must press send again after logging in.
            transAty(ActivityLogin.class);
        } else if (TextUtils.isEmpty(comment)) {
            ToastUtil.show(this, getString(R.string.newsdetail_comment_empty));
        } else {
            showProgress();
            new ReplyNewsPresenter(this, this).replyToNews(comment, contentId);
        }
    }

    @Override
    public void onNewsDetailSuccess(NewsDetailBean bean) {
        // With a null base URL, the HTML is loaded with no page address to resolve relative links
        // against.
        webView.loadDataWithBaseURL(null, bean.getContent(), "text/html", "utf-8", null);
        //占位，其后是评论：无回复的单一评论，有回复的评论和回复
        List<NewsDetailListBean> list = new ArrayList<>();
        list.add(new NewsDetailListBean(NewsDetailListBean.VIEW_PLACEHOLDER));
        if (bean.getData() != null) {
            for (NewsDetailBean.DataBean data : bean.getData()) {
                // A null or empty reply gives REPLY_ONE and any other text gives REPLY_DOUBLE; for
                // example, a comment with the reply "thanks" becomes a comment-and-reply row.
                NewsDetailListBean item = new NewsDetailListBean(TextUtils.isEmpty(data.getReply()) ? NewsDetailListBean.REPLY_ONE : NewsDetailListBean.REPLY_DOUBLE);
                item.setPhone(data.getPhone());
                item.setComment(data.getComment());
                item.setReply(data.getReply());
                item.setReplyPerson(data.getReplyPerson());
                list.add(item);
            }
        }
        adapter.setNewData(list);
    }

    @Override
    public void onNewsDetailFailure(String e) {
        showExceptionAlertDialog(e);
    }

    @Override
    public void onReplyNewsSent() {
        dismissProgress();
        commentInput.setText("");
        // The detail is fetched again instead of adding the comment locally, so the list always
        // reflects the server's reply.
        loadDetail();
    }

    @Override
    public void onReplyNewsError(String msg) {
        dismissProgress();
        showExceptionAlertDialog(msg);
    }
}
