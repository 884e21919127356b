/*
 * Wraps a ViewPager and a row of dot ImageViews kept in step with the selected page. The pager's
 * adapter asks the holder creator for a new BannerHolder per page. setPages replaces the list and
 * adapter, and rebuilds the dots if indicator images were given earlier, so it and
 * setPageIndicator can be called in either order. Auto-turning is a self-reposting Runnable driven
 * by the turning flag and the interval that startTurning sets and stopTurning clears.
 */
package com.syrator.garylianglib.widget.cusview.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner: pages built by a BannerHolder, one per picture, a row of dots marking the shown page,
 * turning by itself every given interval between startTurning and stopTurning.
 */
public class LJNConvenientBanner extends RelativeLayout {

    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    private final ViewPager viewPager;
    private final LinearLayout indicatorLayout;
    private final List<ImageView> dots = new ArrayList<>();
    /**
     * Never null, because setPages swaps a null list for an empty one.
     */
    private List<String> data = new ArrayList<>();
    private LJNCBViewHolderCreator holderCreator;
    private LJNOnItemClickListener onItemClickListener;
    /**
     * Null until setPageIndicator; without it no dot images are set.
     */
    private int[] indicatorIds;
    private long turningTime;
    private boolean turning;

    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            if (turning && data.size() > 1) {
                // Wraps from the last page to the first: with 3 pages, page 2 goes to 0.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % data.size());
                // Each run schedules the next; when turning is cleared or only one page remains,
                // the chain ends and only startTurning begins it again.
                postDelayed(this, turningTime);
            }
        }
    };

    public LJNConvenientBanner(Context context) {
        this(context, null);
    }

    public LJNConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        params.bottomMargin = (int) (8 * getResources().getDisplayMetrics().density);
        addView(indicatorLayout, params);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Every page change, by swipe or by the turning task, updates the dots.
                showIndicator(position);
            }
        });
    }

    public LJNConvenientBanner setPages(LJNCBViewHolderCreator holderCreator, List<String> data) {
        this.holderCreator = holderCreator;
        this.data = data == null ? new ArrayList<String>() : data;
        // A new adapter on each call, so the pager rebuilds every page from the new list.
        viewPager.setAdapter(new BannerPagerAdapter());
        if (indicatorIds != null) {
            setPageIndicator(indicatorIds);
        }
        return this;
    }

    /**
     * ids[0] is the dot of the other pages, ids[1] the dot of the shown page.
     */
    public LJNConvenientBanner setPageIndicator(int[] ids) {
        indicatorIds = ids;
        indicatorLayout.removeAllViews();
        dots.clear();
        int margin = (int) (3 * getResources().getDisplayMetrics().density);
        // One dot per page of the current list, so dots follow a list change only after this runs
        // again, as setPages does.
        for (int i = 0; i < data.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, 0);
            indicatorLayout.addView(dot, params);
            dots.add(dot);
        }
        // ids needs at least two entries, read by showIndicator.
        showIndicator(viewPager.getCurrentItem());
        return this;
    }

    public LJNConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams params = (LayoutParams) indicatorLayout.getLayoutParams();
        // All three horizontal rules are removed first so exactly one applies.
        params.removeRule(ALIGN_PARENT_LEFT);
        params.removeRule(ALIGN_PARENT_RIGHT);
        params.removeRule(CENTER_HORIZONTAL);
        params.addRule(align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? ALIGN_PARENT_LEFT
                : align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? ALIGN_PARENT_RIGHT : CENTER_HORIZONTAL);
        indicatorLayout.setLayoutParams(params);
        return this;
    }

    public LJNConvenientBanner setOnItemClickListener(LJNOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public LJNConvenientBanner startTurning(long turningTime) {
        // Clearing any pending task first keeps a second call from running two chains at once.
        stopTurning();
        this.turningTime = turningTime;
        turning = true;
        // The first turn comes one full interval after the call.
        postDelayed(turnTask, turningTime);
        return this;
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turnTask);
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    private void showIndicator(int position) {
        if (indicatorIds == null) {
            return;
        }
        for (int i = 0; i < dots.size(); i++) {
            // The shown page gets ids[1] and every other page ids[0].
            dots.get(i).setImageResource(indicatorIds[i == position ? 1 : 0]);
        }
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            // A fresh holder per instantiated page, since each holder keeps a single ImageView.
            BannerHolder holder = holderCreator.createHolder();
            View view = holder.createView(container.getContext());
            holder.updateUI(container.getContext(), position, data.get(position));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // position is the one captured when this page was built.
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The page view itself is the key object, which isViewFromObject compares by identity.
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
