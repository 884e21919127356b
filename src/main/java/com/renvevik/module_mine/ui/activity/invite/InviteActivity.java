/*
 * Shows an invite screen: it loads the user's invite info and a paged list of invited friends
 * through the action object, and gets both results back through two event observers. initView
 * wires the click handler, title fade, share helper and refresh layout, then starts both loads.
 * The invite result fills the QR code, the per-character code boxes and the share fields that the
 * copy and share clicks later read. Paging relies on the inherited isRefresh and pageNo: loadPage
 * sets them, requestInviteList sends pageNo, and applyInviteList replaces or appends based on
 * isRefresh. Saving the poster goes through PicUtil, which hands the file path to saveHandler for
 * insertion into the gallery.
 */
package com.renvevik.module_mine.ui.activity.invite;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.lib.api.HttpListPager;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.renvevik.module_mine.R;
import com.renvevik.module_mine.actions.MineAction;
import com.renvevik.module_mine.adapter.FriendAdapter;
import com.renvevik.module_mine.databinding.ActivityInviteBinding;
import com.renvevik.module_mine.model.InviteDto;
import com.renvevik.module_mine.model.InviteListDto;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.model.ShareDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.QRCodeUtil;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.Util;
import com.syrator.garylianglib.util.data.BaseShareDto;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.PicUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.share.ShareDialog;
import com.syrator.garylianglib.util.share.ShareUtil;
import com.syrator.garylianglib.widget.cusview.BabushkaText;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.FileNotFoundException;

/**
 * 邀请注册
 */
@Route(path = "/module_mine/ui/activity/invite/InviteActivity")
public class InviteActivity extends DatabingBaseActivity<MineAction, ActivityInviteBinding> {

    /**
     * shareTitle keeps this default until invite info arrives, and shareImage starts empty;
     * inviteCode and shareLink stay unset until applyInviteDto runs, so the copy and share clicks
     * check them with StringUtil.isNotEmpty first.
     */
    public String inviteCode, shareTitle = "扫码注册加入示例学堂，内有免费试听课哦~", shareImage = "", shareLink;

    public FriendAdapter friendAdapter;

    //分享util
    public ShareUtil shareUtil;

    public ShareDialog shareDialog;

    public ShareDto shareDto;

    @Override
    public int intiLayout() {
        return R.layout.activity_invite;
    }

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }

    @Override
    public void initEventRespone() {
        // Each observer receives a plain Object and passes it to a handler that casts it, so a
        // payload of another type is routed to loadJson.
        registerObserver("EVENT_KEY_MINE_INVITE", null, Object.class)
                .observe(this, (Object o) -> handleInviteDto(o));
        registerObserver("EVENT_KEY_MINE_INVITE_LIST", null, Object.class)
                .observe(this, (Object o) -> handleInviteList(o));
    }

    @Override
    public void initTitlebar() {
        View topView = binding.getRoot().findViewById(R.id.top_view);
        mImmersionBar.titleBar(topView)
                .keyboardEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag(getClass().getName())
                .init();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initView() {
        binding.setClick(new EventClick());

        //标题栏滚动渐变
        setupScrollFade();

        //填充说明文字
        fillInviteText(binding.tvInviteTip, "200");

        //初始化分享util
        initShareUtil();

        // Layout params are in pixels, so the background becomes 400 px taller than the screen
        // height.
        binding.viewBg.getLayoutParams().height = DensityUtil.getScreenHeight(mActivity) + 400;

        //好友
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is given the inherited width value, the same value used to size the QR code.
        friendAdapter = new FriendAdapter(width);
        binding.recyclerView.setAdapter(friendAdapter);

        // Pulling down reloads from page 1, and loading more advances to the next page; both go
        // through loadPage.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadPage(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                loadPage(true);
            }
        });

        // Both requests start once here: the invite info and the first page of friends.
        if (binding.refreshLayout != null) {
            loadInviteInfo();
            loadPage(true);
        }
    }

    /**
     * The unchecked generic cast only checks for HttpListPager, so a wrong element type is not
     * caught here; any exception thrown inside applyInviteList is also caught and falls back to
     * loadJson.
     */
    private void handleInviteList(Object o) {
        HttpListPager<InviteListDto> httpListPager;
        try {
            httpListPager = (HttpListPager<InviteListDto>) o;
            applyInviteList(httpListPager);
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(o);
        }
    }

    public final void loadInviteInfo() {
        if (CheckNetwork.checkNetwork(mContext))
            baseAction.loadInvite();
    }


    public final void applyInviteList(HttpListPager<InviteListDto> response) {
        // Spinners are stopped first on every response; when hasMore is false, load-more is
        // switched to its no-more-data state.
        finishRefreshState(response.isHasMore());

        // isRefresh is the flag left by the last loadPage call. A refresh replaces the list and
        // updates the total count, while load-more appends and judges emptiness by the accumulated
        // size. Example: page 1 gives 10 items and page 2 gives none, so the adapter still holds
        // 10 and the list stays visible.
        if (isRefresh) {

            binding.tvFriendCount.setText("" + response.getTotalCount());

            if (CollectionsUtils.isNotEmpty(response.getResult())) {
                showEmptyState(false);
                friendAdapter.setItems(response.getResult());
            } else {
                showEmptyState(true);
            }

        } else {
            friendAdapter.addItems(response.getResult());
            showEmptyState(friendAdapter.getData().size() == 0 ? true : false);
        }
    }

    private void handleInviteDto(Object o) {
        InviteDto response;
        try {
            response = (InviteDto) o;
            applyInviteDto(response);
        } catch (Exception e) {
            e.printStackTrace();
            loadJson(o);
        }
    }

    public final void applyInviteDto(InviteDto response) {
        inviteCode = response.getInviteCode().toString();
        // Old code boxes are cleared so a repeated response does not duplicate them.
        binding.llInviteCode.removeAllViews();
        // The QR code encodes the share link as a square width/3.12 pixels wide; for width 1080
        // this is 346 px.
        binding.ivQrCode.setImageBitmap(QRCodeUtil.createQRCodeBitmap(response.getShareLink(), (int) (width / 3.12), (int) (width / 3.12)));

        shareLink = response.getShareLink();
        shareTitle = response.getTitle();
        shareImage = response.getPicture();

        // One styled TextView is added per code character, and the left margin applies from the
        // second box on, so gaps fall only between boxes: "AB12" gives four boxes and three gaps.
        for (int i = 0; i < inviteCode.length(); i++) {
            TextView textView = new TextView(mActivity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i > 0) params.setMargins(ResUtil.getDimen(R.dimen.dp_7), 0, 0, 0);
            textView.setLayoutParams(params);
            textView.setPadding(ResUtil.getDimen(R.dimen.dp_7), ResUtil.getDimen(R.dimen.dp_5), ResUtil.getDimen(R.dimen.dp_7), ResUtil.getDimen(R.dimen.dp_5));
            textView.setText(inviteCode.charAt(i) + "");
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
            textView.setTextColor(ResUtil.getColor(R.color.color_home));
            textView.setBackgroundResource(R.drawable.shape_ffeee3_c3);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            binding.llInviteCode.addView(textView);
        }

    }

    /**
     * Sends whatever pageNo currently holds, so loadPage must have set it before this call.
     */
    public final void requestInviteList() {
        if (CheckNetwork.checkNetwork2(mContext)) {
            baseAction.loadInviteList(pageNo);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void setupScrollFade() {
        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            int alpha = 0;
            float ratio = 0;

            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Over the first 200 px of scroll, the title bars fade from transparent to white
                // in a straight line: scrollY 100 gives ratio 0.5 and alpha 127. Past 200 they are
                // set fully opaque once, and the remembered alpha skips further redundant updates.
                if (scrollY <= 200) {
                    ratio = (float) scrollY / 200.0f;
                    alpha = (int) (ratio * 255);
                    binding.titleBar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    binding.topBar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                } else {
                    if (alpha < 255) {
                        alpha = 255;
                        binding.titleBar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                        binding.topBar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    }
                }
            }
        });
    }

    /**
     * Bound to the layout through data binding; one method handles every clickable view by id.
     */
    public class EventClick {
        public void onClick(View view) {
            if (view.getId() == R.id.iv_back) {
                finish();
            } else if (view.getId() == R.id.tv_save) {
                // The poster view is saved under a name made from the current time in
                // milliseconds; saveHandler receives the resulting path.
                PicUtil.saveMyBitmap(binding.posterView, String.valueOf(System.currentTimeMillis()), saveHandler);
            } else if (view.getId() == R.id.tv_code) {
                if (StringUtil.isNotEmpty(inviteCode)) {
                    Util.copyToClipboard(mActivity, inviteCode);
                    showTipToast(ResUtil.getString(R.string.mine_invite_12));
                }
            } else if (view.getId() == R.id.tv_rule) {
                ARouter.getInstance()
                        .build("/module_mine/ui/activity/setting/about/WebActivity")
                        .withInt("id", 0)
                        .withInt("type", 5)
                        .withString("title", ResUtil.getString(R.string.mine_invite_13))
                        .navigation();
            } else if (view.getId() == R.id.iv_right) {
                if (StringUtil.isNotEmpty(shareLink)) {
                    showShareDialog();
                }
            }
        }
    }

    /**
     * 加载页面
     */
    public void loadPage(boolean isRefresh) {
        // The flag is stored before the network check because applyInviteList reads it later. When
        // online, a refresh resets pageNo to 1 and load-more increments it (3 becomes 4). When
        // offline, pageNo is left alone and both spinners are stopped.
        this.isRefresh = isRefresh;
        if (CheckNetwork.checkNetwork2(mContext)) {
            //刷新页面
            if (this.isRefresh) {
                pageNo = 1;
            } else {
                pageNo++;
            }
            requestInviteList();
        } else {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * Builds three styled pieces: a grey label, the number large in orange, and a grey suffix.
     * reset comes first so repeated calls do not append, and display renders the result.
     */
    public final void fillInviteText(BabushkaText babushkaText, String number) {
        babushkaText.reset();

        babushkaText.addPiece(new BabushkaText.Piece.Builder(ResUtil.getString(R.string.mine_invite_10))
                .textColor(Color.parseColor("#333333"))
                .textSize(DensityUtil.dpToSp(13))
                .build());

        babushkaText.addPiece(new BabushkaText.Piece.Builder(number)
                .textColor(Color.parseColor("#fe8153"))
                .textSize(DensityUtil.dpToSp(30))
                .build());

        babushkaText.addPiece(new BabushkaText.Piece.Builder(ResUtil.getString(R.string.mine_invite_11))
                .textColor(Color.parseColor("#333333"))
                .textSize(DensityUtil.dpToSp(18))
                .build());

        babushkaText.display();
    }

    public final void showEmptyState(boolean b) {
        binding.recyclerView.setVisibility(b ? View.GONE : View.VISIBLE);
        binding.emptyView.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    public final void finishRefreshState(boolean hasMoreData) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (!hasMoreData) binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }


    /**
     * msg.obj must be the saved file's path string. The file name is the text after the last
     * slash, so "/a/b/123.jpg" gives "123.jpg". On FileNotFoundException it shows an error toast,
     * dismisses the loading view and returns early.
     */
    public Handler saveHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            //插入系统相册
            String dirs = (String) msg.obj;
            String[] split = dirs.split("/");
            String fileName = split[split.length - 1];
            try {
                MediaStore.Images.Media.insertImage(mActivity.getApplication().getContentResolver(), dirs, fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                showNormalToast(ResUtil.getString(com.syrator.garylianglib.R.string.mine_save_image_3));
                onDismissLoadingView();
                return;
            }

            // 最后通知图库更新
            mActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + dirs)));
            // The scan broadcast, this toast and the loading dismissal run only when insertImage
            // succeeded.
            showTipToast(ResUtil.getString(com.syrator.garylianglib.R.string.mine_save_image_2));
            onDismissLoadingView();
        }
    };

    @Override
    public void finish() {
        super.finish();
        // Pairs with register in initShareUtil; the null check covers finish running before
        // initView has created the helper.
        if (shareUtil != null)
            shareUtil.unregister();
    }

    /**
     * A new dialog is built on every call. After a platform is picked, shareImage is fetched as a
     * bitmap and then shared with the title and link. The dialog is dismissed only when the bitmap
     * loads; on failure nothing happens and it stays open.
     */
    public final void showShareDialog() {
        shareDialog = new ShareDialog<ShareDto>(mActivity);
        shareDialog.setShareDto(shareDto);
        shareDialog.setOnClickListener(new ShareDialog.OnShareClickListener() {
            @Override
            public void onShared(int shareType, BaseShareDto dto) {
                GlideUtil.getBitmap(InviteActivity.this, shareImage, new GlideUtil.OnGlideClickListener() {
                    @Override
                    public void getBitmeSuccess(Bitmap bitmap) {
                        shareUtil.share(shareType, shareTitle, "", bitmap, shareLink, shareImage, true);
                        shareDialog.dismiss();
                    }

                    @Override
                    public void getBitmeFail(String errorMsg) {
                    }
                });
            }
        });
        shareDialog.show();
    }

    /**
     * The helper is registered here and unregistered in finish. Its listener shows a toast for
     * success, cancel or failure.
     */
    public final void initShareUtil() {
        shareUtil = new ShareUtil(mActivity);
        shareUtil.register();
        shareUtil.setListener(new ShareUtil.OnResponseListener() {
            @Override
            public void onSuccess() {
                L.e("dev", "onSuccess");
                showNormalToast(ResUtil.getString(R.string.home_share_title_1));
            }

            @Override
            public void onCancel() {
                L.e("dev", "取消分享");
                showNormalToast(ResUtil.getString(R.string.home_share_title_2));
            }

            @Override
            public void onFail(String message) {
                L.e("dev", "分享失败");
                showNormalToast(ResUtil.getString(R.string.home_share_title_3));
            }
        });
    }
}
