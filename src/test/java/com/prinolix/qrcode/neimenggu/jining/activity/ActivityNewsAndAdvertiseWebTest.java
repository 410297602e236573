/*
 * Robolectric tests of the news detail screen against the stub server. openNews() loads the params
 * through ActivityMain, optionally logs in, opens news "1", and waits until comments follow the
 * placeholder row. The tests check the web content, the row type at each position and the text
 * bound into rows. Posting a comment appends a row with the masked phone. Posting is sent to login
 * when the user is logged out, is refused when blank, and shows the server's refusal when the text
 * is too long. An unknown content id shows the server's message.
 */
package com.prinolix.qrcode.neimenggu.jining.activity;

import static com.prinolix.qrcode.neimenggu.jining.AppTestSupport.logIn;
import static com.prinolix.qrcode.neimenggu.jining.AppTestSupport.loadParams;
import static com.prinolix.qrcode.neimenggu.jining.AppTestSupport.server;
import static com.prinolix.qrcode.neimenggu.jining.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.prinolix.qrcode.neimenggu.jining.R;
import com.prinolix.qrcode.neimenggu.jining.net.getbean.NewsDetailListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The news detail (NewsDetailRequester, NewsDetailAdapter's item types) and posting a comment (ReplyNewsPresenter). */
@RunWith(RobolectricTestRunner.class)
public class ActivityNewsAndAdvertiseWebTest {

    /** 乘车码参数由 ActivityMain 加载并保存，评论请求要用 */
    private static ActivityNewsAndAdvertiseWeb openNews(String phone) {
        server();
        ActivityMain main = loadParams();
        if (phone != null) {
            // The ActivityMain returned by loadParams serves as the context for logIn. A null
            // phone leaves the user logged out.
            logIn(main, phone);
        }
        Intent intent = new Intent().putExtra("contentid", "1").putExtra("title", "新闻");
        ActivityNewsAndAdvertiseWeb activity = Robolectric.buildActivity(ActivityNewsAndAdvertiseWeb.class, intent).setup().get();
        // Row 0 is always the placeholder, so a count above one means the comments have loaded.
        waitFor(() -> activity.adapter.getItemCount() > 1);
        return activity;
    }

    private static String text(RecyclerView list, int position, int id) {
        // Lays the root view out at a phone-sized 1080x1920 before lookup. A RecyclerView has view
        // holders only for laid-out positions, so without this the lookup could return null.
        list.getRootView().layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void showsContentAndCommentsByTypeAndPostedCommentAppears() {
        ActivityNewsAndAdvertiseWeb activity = openNews("13660000001");
        assertEquals("新闻", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(shadowOf(activity.webView).getLastLoadDataWithBaseURL().data.contains("集宁公交乘车码正式上线"));
        RecyclerView list = activity.commentList;
        // The first rows come in a fixed order: the placeholder, then a comment that has a reply
        // (REPLY_DOUBLE), then a comment on its own (REPLY_ONE).
        assertEquals(NewsDetailListBean.VIEW_PLACEHOLDER, list.getAdapter().getItemViewType(0));
        assertEquals(NewsDetailListBean.REPLY_DOUBLE, list.getAdapter().getItemViewType(1));
        assertEquals(NewsDetailListBean.REPLY_ONE, list.getAdapter().getItemViewType(2));
        assertEquals("感谢您的支持！", text(list, 1, R.id.tv_reply_content));
        assertEquals("什么时候支持学生卡？", text(list, 2, R.id.tv_comment_content));

        // The old count is the index the new comment must take, because it is appended at the end.
        int count = activity.adapter.getItemCount();
        activity.commentInput.setText("希望增加夜班车");
        activity.sendButton.performClick();
        waitFor(() -> activity.adapter.getItemCount() == count + 1);
        assertEquals(NewsDetailListBean.REPLY_ONE, list.getAdapter().getItemViewType(count));
        // The commenter is shown as the first three and last four digits of 13660000001 with ****
        // between them.
        assertEquals("136****0001", text(list, count, R.id.tv_comment_name));
        assertEquals("希望增加夜班车", text(list, count, R.id.tv_comment_content));
        assertEquals("", activity.commentInput.getText().toString());
    }

    @Test
    public void commentNeedsLoginAndTextAndShowsServerRefusal() {
        ActivityNewsAndAdvertiseWeb activity = openNews(null);
        activity.commentInput.setText("好");
        activity.sendButton.performClick();
        // A logged-out send opens the login screen instead of posting.
        assertEquals(ActivityLogin.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        logIn(activity, "13660000002");
        // Text that is only spaces counts as empty.
        activity.commentInput.setText("  ");
        activity.sendButton.performClick();
        assertEquals(activity.getString(R.string.newsdetail_comment_empty), ShadowToast.getTextOfLatestToast());

        // A new char array is all '\0', so the replace gives 201 copies of 长. That is one more
        // than the server accepts.
        activity.commentInput.setText(new String(new char[201]).replace('\0', '长'));
        activity.sendButton.performClick();
        // The test waits until the progress dialog gives way to the server's answer.
        waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("评论内容不能超过200字", ((TextView) dialog.findViewById(R.id.txt_msg)).getText().toString());
    }

    @Test
    public void unknownNewsShowsTheServerRefusal() {
        loadParams();
        // Content id "404" is unknown to the stub server. The refusal arrives as an alert instead
        // of content.
        Intent intent = new Intent().putExtra("contentid", "404").putExtra("title", "新闻");
        ActivityNewsAndAdvertiseWeb activity = Robolectric.buildActivity(ActivityNewsAndAdvertiseWeb.class, intent).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg) != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("内容不存在", ((TextView) dialog.findViewById(R.id.txt_msg)).getText().toString());
    }
}
