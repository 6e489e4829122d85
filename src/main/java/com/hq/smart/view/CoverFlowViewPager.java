package com.hq.smart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.hq.smart.databinding.WidgetCoverFlowBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Strip of thumbnails: the chosen one is a square page in the middle, its neighbours show smaller
 * on both sides. A swipe or a tap on a neighbour moves to it, and the listener is told of every
 * page reached.
 */
public class CoverFlowViewPager extends RelativeLayout {
    private final ViewPager mViewPager;
    private final List<View> mViews = new ArrayList<>();
    private OnPageSelectListener mListener;

    private final PagerAdapter mAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return mViews.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = mViews.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            int index = mViews.indexOf(object);
            return index < 0 ? POSITION_NONE : index;
        }
    };

    public CoverFlowViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = WidgetCoverFlowBinding.inflate(LayoutInflater.from(context), this, true).vpCoverFlow;
        // The neighbours show in the pager's side padding, where they still take touches.
        mViewPager.setClipToPadding(false);
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setPageTransformer(false, (page, position) -> {
            int clientWidth = mViewPager.getWidth() - mViewPager.getPaddingLeft() - mViewPager.getPaddingRight();
            float fromMiddle = clientWidth <= 0 ? position : position - (float) mViewPager.getPaddingLeft() / clientWidth;
            float scale = 1f - 0.25f * Math.min(1f, Math.abs(fromMiddle));
            page.setScaleX(scale);
            page.setScaleY(scale);
        });
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mListener != null) {
                    mListener.select(position);
                }
            }
        });
    }

    public void setViewList(List<View> views) {
        mViews.clear();
        mViews.addAll(views);
        for (View view : mViews) {
            view.setOnClickListener(v -> setCurrentItem(mViews.indexOf(v)));
        }
        mAdapter.notifyDataSetChanged();
    }

    public void setOnPageSelectListener(OnPageSelectListener listener) {
        mListener = listener;
    }

    public void setCurrentItem(int position) {
        mViewPager.setCurrentItem(position);
    }

    public void removeCurrentView(int index) {
        if (index >= 0 && index < mViews.size()) {
            mViews.remove(index);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // One square page in the middle of the pager; the room on its sides shows the neighbours.
        int side = Math.max(0, (mViewPager.getMeasuredWidth() - mViewPager.getMeasuredHeight()) / 2);
        if (side != mViewPager.getPaddingLeft()) {
            mViewPager.setPadding(side, 0, side, 0);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
