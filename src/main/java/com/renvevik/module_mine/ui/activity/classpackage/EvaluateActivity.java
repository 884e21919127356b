/*
 * Collects an evaluation from the user and submits it. initView reads the intent extras, wires the
 * star rating and the character counter, and requests the tag list. The tag-list event fills a
 * flow layout in which at most three tags can be picked, and the picks are tracked by position in
 * selectedTagIds. The `from` extra decides whether the form shows a star rating (0) or three
 * satisfaction choices that set `mold` (1). EventClick turns the current state into an
 * EvaluatePost, and a successful submit event opens the result screen and closes this one.
 */
package com.renvevik.module_mine.ui.activity.classpackage;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvevik.module_mine.R;
import com.renvevik.module_mine.actions.MineAction;
import com.renvevik.module_mine.databinding.ActivityEvaluateBinding;
import com.valdezo.niceratingbar.OnRatingChangedListener;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.model.EvaluatePost;
import com.syrator.garylianglib.model.IdBean;
import com.syrator.garylianglib.model.TagDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/module_mine/ui/activity/classpackage/EvaluateActivity")
public class EvaluateActivity extends DatabingBaseActivity<MineAction, ActivityEvaluateBinding> {
    /**
     * Stays 0 until the rating bar reports a change, so a post from the satisfaction form carries
     * starLevel 0.
     */
    public int starLevel = 0;

    /**
     * Keyed by tag position rather than tag id, so a second click on the same position removes
     * exactly the entry the first click added.
     */
    public Map<Integer, Long> selectedTagIds = new HashMap<>();
    public int starCount = 0;
    public String orderNo;
    public long id;
    public int from;
    /**
     * Set to 1, 2 or 3 by the three satisfaction views. It stays 0 if none was picked, and 0 is
     * what gets posted.
     */
    public int mold;

    @Override
    public void initView() {
        binding.setClick(new EventClick());

        binding.titleBar.setTitle(ResUtil.getString(R.string.mine_class_package_14));
        // Both orderNo and id are optional: the submit step only copies them into the post when
        // orderNo is non-empty and id is above 0.
        orderNo = getIntent().getStringExtra("orderNo");
        id = getIntent().getLongExtra("id", 0);
        from = getIntent().getIntExtra("from", 0);

        // from == 0 shows the rating bar and its label, and from == 1 shows the express panel; any
        // other value hides both.
        binding.ratingBar.setVisibility(from == 0 ? View.VISIBLE : View.GONE);
        binding.tvLevel.setVisibility(from == 0 ? View.VISIBLE : View.GONE);

        binding.llExpress.setVisibility(from == 1 ? View.VISIBLE : View.GONE);


        binding.ratingBar.setOnRatingChangedListener(new OnRatingChangedListener() {
            @Override
            public void onRatingChanged(float v) {

                // The float rating is truncated, so 3.5 becomes 3 and shows "一般". Any value
                // outside 1–5, such as 0, leaves the label empty and disables submit.
                starLevel = (int) v;
                String s = "";
                switch (starLevel) {
                    case 1:
                        s = "差";
                        break;
                    case 2:
                    case 3:
                        s = "一般";
                        break;
                    case 4:
                    case 5:
                        s = "好";
                        break;
                }
                binding.tvLevel.setText(s);
                binding.tvTodo.setEnabled(starLevel > 0);
            }
        });

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the trimmed text, so typing "  hi " shows "2/200".
                binding.tvCount.setText(binding.etContent.getText().toString().trim().length() + "/200");
            }
        });

        // Without a network the tag request is never sent, so the loading view stays up because
        // only showTagList hides it.
        if (CheckNetwork.checkNetwork(mContext)) {
            baseAction.loadTagList();
        }
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_MINE_TAG_LIST",
                null, Object.class).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object object) {
                try {
                    // The generic cast only checks that the payload is a List. A payload of
                    // another type fails here and is handed to loadJson instead of being shown.
                    List<TagDto> body = (List<TagDto>) object;
                    showTagList(body);
                } catch (Exception e) {
                    e.printStackTrace();
                    loadJson(object);
                }
            }
        });

        registerObserver("EVENT_KEY_MINE_EVALUATE",
                Object.class).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object object) {
                try {
                    // The payload is turned to a string and parsed as JSON. A null payload throws
                    // here and is only logged.
                    BaseResultEntity body = new Gson().fromJson(object.toString(), new TypeToken<BaseResultEntity>() {
                    }.getType());
                    showTipToast(body.getMsg());

                    // Only result 1 counts as success: it opens the order result screen with type
                    // 7 and closes this form. Any other result just shows the message.
                    if (body.getResult() == 1) {
                        ARouter.getInstance()
                                .build("/module_coures/ui/activity/order/ResultActivity")
                                .withInt("type", 7)
                                .navigation();

                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 加载标签列表
     *
     * @param tagList
     */
    public final void showTagList(List<TagDto> tagList) {
        // The loading view is swapped out even when the list is empty. The three-tag limit and
        // adapter are only set when there are tags.
        binding.refreshLayout.setVisibility(View.VISIBLE);
        binding.loadingView.setVisibility(View.GONE);

        if (CollectionsUtils.isNotEmpty(tagList)) {
            binding.flowTag.setMaxSelectCount(3);
            bindTagLayout(binding.flowTag, tagList);
        }
    }

    public final void bindTagLayout(TagFlowLayout tagLayout, List<TagDto> tagList) {
        tagLayout.setAdapter(new TagAdapter<TagDto>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, TagDto tag) {
                // A null root means the inflated view gets no layout params from a parent; the
                // flow layout sizes each tag itself.
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(com.syrator.garylianglib.R.layout.item_mine_tag_evaluate_text, null);
                tv.setText(tag.getName());
                return tv;
            }
        });

        tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                boolean selected = tagLayout.getSelectedList().contains(position);
                if (!selected) {
                    // The layout has already applied this click, so its selection decides
                    // whether to add or remove; the tag's flag is synced afterwards.
                    selectedTagIds.remove(position);
                } else {
                    // The tag id is read from the same list the adapter shows, so positions in the
                    // layout and in tagList match.
                    selectedTagIds.put(position, tagList.get(position).getId());
                }

                tagList.get(position).setSelected(selected);

                return true;
            }
        });
    }

    /**
     * 获取用户选择的标签id集合
     *
     * @return
     */
    public final List<Long> getSelectedLabelIds() {
        // Builds a fresh list on each call. Its order follows the map's iteration order, not the
        // order in which tags were clicked.
        return new ArrayList<Long>(selectedTagIds.values());
    }

    @Override
    public MineAction initAction() {
        return new MineAction(this);
    }


    /**
     * 清除满意度选择
     */
    public final void clearStarSelection() {
        // Clears all three satisfaction views so that only the one selected next is marked, and
        // enables submit because a satisfaction choice is enough to post.
        binding.tvSatisfy.setSelected(false);
        binding.tvCommonly.setSelected(false);
        binding.tvDissatisfy.setSelected(false);
        binding.tvTodo.setEnabled(true);
    }


    @Override
    public void initTitlebar() {
        View rootView = binding.getRoot();
        mImmersionBar
                .titleBar(rootView.findViewById(com.syrator.garylianglib.R.id.top_view))
                .keyboardEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag(getClass().getName())
                .init();
    }


    @Override
    public int intiLayout() {
        return R.layout.activity_evaluate;
    }

    public class EventClick {

        public void onClick(View view) {
            // This local id is a view id. It shadows the activity's id field, which is why the
            // field is read below as EvaluateActivity.this.id.
            int id = view.getId();
            if (id == R.id.tv_todo) {
                if (CheckNetwork.checkNetwork(mContext)) {
                    EvaluatePost post = new EvaluatePost();

                    // Labels, content, order number and id are only set when present, while type,
                    // starLevel and mold are always sent. For example, no tags and a blank text
                    // box produce a post with no label list and no content.
                    if (CollectionsUtils.isNotEmpty(getSelectedLabelIds())) {
                        List<IdBean> idList = new ArrayList<>();

                        for (int i = 0; i < getSelectedLabelIds().size(); i++) {
                            idList.add(new IdBean(getSelectedLabelIds().get(i)));
                        }

                        post.setLabelList(idList);
                    }

                    post.setType(from);
                    post.setStarLevel(starLevel);

                    if (StringUtil.isNotEmpty(binding.etContent.getText().toString().trim())) {
                        post.setContent(binding.etContent.getText().toString().trim());
                    }
                    if (StringUtil.isNotEmpty(orderNo)) {
                        post.setOrderNo(orderNo);
                    }
                    if (EvaluateActivity.this.id > 0) {
                        post.setId(EvaluateActivity.this.id);
                    }

                    post.setMold(mold);

                    baseAction.submitEvaluate(post);
                }

            } else if (id == R.id.tv_satisfy) {
                // Each satisfaction branch clears the other two selections and records its own
                // mold value; setting mold before or after the clear gives the same result.
                clearStarSelection();
                mold = 1;
                binding.tvSatisfy.setSelected(true);

            } else if (id == R.id.tv_commonly) {
                mold = 2;
                clearStarSelection();
                binding.tvCommonly.setSelected(true);

            } else if (id == R.id.tv_dissatisfy) {
                mold = 3;
                clearStarSelection();
                binding.tvDissatisfy.setSelected(true);

            }
        }
    }
}
