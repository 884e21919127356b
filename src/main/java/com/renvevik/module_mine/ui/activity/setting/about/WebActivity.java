/*
 * Shows a page in a WebView whose source is chosen by the "type" extra. -1 loads the "url" extra
 * directly. 100 marks the announcement given by "id" as read and shows the announcement that comes
 * back. Any other value asks MineAction for that protocol text. Replies arrive on two observers,
 * which cast them and fall back to loadJson when the cast fails.
 */
package com.renvevik.module_mine.ui.activity.setting.about;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvevik.module_mine.R;
import com.renvevik.module_mine.actions.MineAction;
import com.renvevik.module_mine.databinding.ActivityWebBinding;
import com.renvevik.module_mine.model.ProtocolDto;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.model.AnnounceDto;
import com.syrator.garylianglib.model.IdBean;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.HtmlUtil;

/**
 * web页面
 *
 */
@Route(path = "/module_mine/ui/activity/setting/about/WebActivity")
public class WebActivity extends DatabingBaseActivity<MineAction, ActivityWebBinding> {
    public long announceId;

    public String title;

    /**
     * -1 matches the extra's default in initView, so a launch without "type" takes the direct URL
     * path.
     */
    public int type = -1;

    public String url;

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_MINE_WEB",Object.class).observe(this,o->handleProtocolResponse(o));
        registerObserver("EVENT_KEY_MINE_ANNOUNCE_READ",Object.class).observe(this,o->handleAnnounceResponse(o));
    }

    private void handleProtocolResponse(Object o){
        try {
            showProtocol((ProtocolDto) o);
        }catch (Exception e){
            e.printStackTrace();
            loadJson(o);
        }
    }

    private void handleAnnounceResponse(Object o){
        try {
            showAnnounce((AnnounceDto)o);
        }catch (Exception e){
            e.printStackTrace();
            loadJson(o);
        }
    }
    @Override
    public int intiLayout() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        announceId = getIntent().getLongExtra("id", 0);
        title = getIntent().getStringExtra("title");
        type = getIntent().getIntExtra("type", -1);
        url = getIntent().getStringExtra("url");
        binding.topBarLayout.setTitle(title);
        HtmlUtil.initWebView(binding.webView);
        /**
         * 不走网络情况
         */
        if (type == -1){
            // Only this path loads content without a network check.
            binding.webView.loadUrl(url);
        }else if (type == 100){
            // With no network neither request is sent, and the WebView stays empty.
            if (CheckNetwork.checkNetwork(mContext)) {
                baseAction.markAnnounceRead(new IdBean(announceId));
            }
        }else {
            if (CheckNetwork.checkNetwork(mContext)) {
                baseAction.loadProtocol(type);
            }
        }
    }

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }

    /**
     * Fills the headline, time and digest views and makes them visible, then renders the HTML body
     * with no base URL.
     */
    public final void showAnnounce(AnnounceDto announcement) {
        binding.timeText.setVisibility(View.VISIBLE);
        binding.digestText.setVisibility(View.VISIBLE);
        binding.timeText.setText(announcement.getCreateTime());
        binding.digestText.setText(announcement.getDigest());
        binding.headlineText.setVisibility(View.VISIBLE);
        binding.headlineText.setText(announcement.getTitle());
        binding.webView.loadDataWithBaseURL(null, announcement.getContent(), "text/html", "utf-8", null);
    }

    public final void showProtocol(ProtocolDto protocol) {
        // The protocol text passes through HtmlUtil.adjustRichText before it is rendered.
        String content = HtmlUtil.adjustRichText(protocol.getProtocol());

        binding.webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }

}
