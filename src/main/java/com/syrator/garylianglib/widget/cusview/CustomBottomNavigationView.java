/*
 * Four-tab bar built from the bound layout. The tab containers, icons and texts sit in parallel
 * arrays indexed 0 to 3, and a tap on container i calls setSelectTab(i). setSelectTab notifies the
 * listener, stores the position and redraws the selected look, so the host can also call it to
 * pick a tab in code.
 */
package com.syrator.garylianglib.widget.cusview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syrator.garylianglib.R;
import com.syrator.garylianglib.databinding.LayoutCustomNavBinding;

/**
 * Bottom tab bar of the main screen (layout_custom_nav): four tabs. A tap, like setSelectTab,
 * marks the tab (icon and text colour) and reports it to the listener, which switches the pages.
 */
public class CustomBottomNavigationView extends FrameLayout {

    private final LayoutCustomNavBinding binding;
    private final View[] tabs;
    private final ImageView[] icons;
    private final TextView[] texts;
    private OnTabSelectListener onTabSelectListener;
    /**
     * -1 means no tab selected yet, so the first selection sends no unselect callback.
     */
    private int selectTab = -1;

    public CustomBottomNavigationView(Context context) {
        this(context, null);
    }

    public CustomBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutCustomNavBinding.inflate(LayoutInflater.from(context), this, true);
        tabs = new View[]{binding.rl1, binding.rl2, binding.rl3, binding.rl4};
        icons = new ImageView[]{binding.iv1, binding.iv2, binding.iv3, binding.iv4};
        texts = new TextView[]{binding.tv1, binding.tv2, binding.tv3, binding.tv4};
        for (int i = 0; i < tabs.length; i++) {
            // Copied to a final local so each click listener keeps its own index.
            final int position = i;
            tabs[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectTab(position);
                }
            });
        }
    }

    public void setSelectTab(int position) {
        if (onTabSelectListener != null) {
            // Only a different, earlier tab is reported as unselected: selecting tab 2 after 0
            // sends onTabUnselected(0) then onSelectTab(2), while tapping 2 again sends only
            // onSelectTab(2).
            if (selectTab != position && selectTab >= 0) {
                onTabSelectListener.onTabUnselected(selectTab);
            }
            onTabSelectListener.onSelectTab(position);
        }
        // State and look change even with no listener set; a position outside 0 to 3 leaves every
        // icon unselected and every text in the normal colour.
        selectTab = position;
        for (int i = 0; i < icons.length; i++) {
            icons[i].setSelected(i == position);
        }
        setTextColor(position);
    }

    public void setTextColor(int position) {
        for (int i = 0; i < texts.length; i++) {
            texts[i].setTextColor(ContextCompat.getColor(getContext(), i == position ? R.color.lib_common_nav_select : R.color.lib_common_nav_normal));
        }
    }

    public int getSelectTab() {
        return selectTab;
    }

    public void setOnTabSelectListener(OnTabSelectListener onTabSelectListener) {
        this.onTabSelectListener = onTabSelectListener;
    }

    public interface OnTabSelectListener {
        void onSelectTab(int position);

        void onTabUnselected(int position);
    }
}
