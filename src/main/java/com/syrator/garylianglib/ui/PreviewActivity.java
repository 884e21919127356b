/*
 * Full-screen image viewer. It takes a list of image URLs and a start index from intent extras and
 * shows one zoomable PhotoView per URL in a ViewPager, with a "current/total" counter kept in step
 * on every page change. An optional "tip" extra shows a text bar. Three static starters build the
 * intent: one directly with a shared-element transition, two through ARouter. Tapping an image or
 * the back icon finishes the activity with a close animation.
 */
package com.syrator.garylianglib.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.GlideApp;
import com.syrator.garylianglib.databinding.ActivityPreviewBinding;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/ui/mine/activity/pic/PicActivity")
public class PreviewActivity extends DatabingBaseActivity<BaseAction, ActivityPreviewBinding> {

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    /**
     * The page to open first; it defaults to 0 when the "index" extra is absent.
     */
    public int index = 0;
    public List<String> pic;

    /**
     * The list is cast to ArrayList, so callers must pass an ArrayList or the cast throws. The
     * transition name "ImageView" must match the name on the receiving view for the shared-element
     * animation to link them.
     */
    public static void startPreviewActivity(Activity activity, View trans, int position, List<String> pic) {
        Intent intent = new Intent(activity, PreviewActivity.class);
        intent.putStringArrayListExtra("imageList", (ArrayList<String>) pic);
        intent.putExtra("index", position);
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, trans, "ImageView").toBundle());
    }

    public static void startPreviewActivity(int position, List<String> pic) {
        // The route string equals this class's @Route path, so ARouter resolves it here with the
        // same "imageList" and "index" keys that initView reads.
        ARouter.getInstance().build("/ui/mine/activity/pic/PicActivity").withStringArrayList("imageList", (ArrayList<String>) pic).withInt("index", position).navigation();
    }

    /**
     * Wraps one URL in a new list and opens it at index 0, so the counter shows "1/1".
     */
    public static void startPreviewActivity(String pic) {
        List<String> mList = new ArrayList<>();
        mList.add(pic);
        startPreviewActivity(0, mList);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish(): no enter animation, and R.anim.activity_close for the exit.
        overridePendingTransition(0, R.anim.activity_close);
    }

    @Override
    public void initView() {
        // pic.size() is called just below, so an intent without "imageList" fails here; every
        // starter in this class supplies it.
        pic = getIntent().getStringArrayListExtra("imageList");
        index = getIntent().getIntExtra("index", 0);
        // None of the three starters put a "tip" extra, so for them the tip bar stays hidden.
        String str = getIntent().getStringExtra("tip");
        // The counter is 1-based: index 2 in a list of 5 shows "3/5".
        binding.pageTv.setText((index + 1) + "/" + pic.size());
        if (StringUtil.isNotEmpty(str)) {
            binding.rlTipParent.setVisibility(View.VISIBLE);
            binding.tvTip.setText(str);
        } else {
            binding.rlTipParent.setVisibility(View.GONE);
        }
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.viewPager.setAdapter(new SamplePagerAdapter());
        // Set after the adapter is installed, because the pager needs its page count to move to
        // the requested item.
        binding.viewPager.setCurrentItem(index);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the counter in step with swipes using the same 1-based format.
                binding.pageTv.setText((position + 1) + "/" + pic.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
            }
        });
    }

    @Override
    public void initEventRespone() {

    }

    @Override
    public BaseAction initAction() {
        return new BaseAction(this);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_preview;
    }


    public class SamplePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // One page per URL in pic, which initView fills before the adapter is created.
            return pic.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is the RelativeLayout returned by instantiateItem, so
            // identity comparison matches a view to its page.
            return view == object;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            // The photo fills its RelativeLayout parent; the ProgressBar added after it draws on
            // top, centered by CENTER_IN_PARENT (RelativeLayout.TRUE is -1).
            photoView.setBackgroundColor(ResUtil.getColor(R.color.bg_trant));
            photoView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            RelativeLayout relativeLayout = new RelativeLayout(container.getContext());
            relativeLayout.setGravity(Gravity.CENTER);

            final ProgressBar progressBar = new ProgressBar(container.getContext());
            RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            p.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            progressBar.setLayoutParams(p);

            // The listener hides the spinner only on success. On failure the spinner stays
            // visible. Both callbacks return false, so Glide still sets the image or runs its own
            // failure handling. DiskCacheStrategy.ALL caches both the source data and the decoded
            // result, and a black placeholder shows while loading.
            GlideApp.with(container.getContext()).load(pic.get(position)).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }
            }).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(new ColorDrawable(Color.BLACK)).into(photoView);

            // Tapping the image closes the viewer, the same as the back icon.
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // The layout is attached to the pager before its children are added, and is returned
            // as the page key that destroyItem later removes.
            container.addView(relativeLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            relativeLayout.addView(photoView);
            relativeLayout.addView(progressBar);
            return relativeLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the RelativeLayout returned by instantiateItem, which takes its photo and
            // spinner with it.
            container.removeView((View) object);
        }

    }
}
