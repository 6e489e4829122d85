/*
 * Replacement for the pager2banner library's Banner (no reachable registry serves it), written
 * from this app's callers: a ViewPager2 that turns to the next page on its own every
 * autoTurningTime ms (back to the first after the last) while it is shown and not touched, with
 * an optional IndicatorView along its bottom.
 */
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Turning runs as one posted runnable: each page selection, attach, touch release, setAutoPlay,
 * setAutoTurningTime and setAdapter clear it and post it again after the turn time, while
 * touch-down and detaching only clear it. The runnable does nothing with fewer than two pages, and
 * it jumps from the last page to the first without smooth scrolling. The dots follow the adapter's
 * count through a data observer and the selected page through the pager's callback.
 */
public class Banner extends FrameLayout {
    private final ViewPager2 mViewPager;
    private IndicatorView mIndicator;
    private ViewPager2.OnPageChangeCallback mOuterListener;
    private RecyclerView.Adapter<?> mAdapter;
    private boolean mAutoPlay = true;
    private long mAutoTurningTime = 3000;

    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            int count = mAdapter == null ? 0 : mAdapter.getItemCount();
            if (count > 1) {
                int next = (mViewPager.getCurrentItem() + 1) % count;
                mViewPager.setCurrentItem(next, next != 0);
            }
        }
    };

    private final RecyclerView.AdapterDataObserver mCountObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateIndicator();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateIndicator();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateIndicator();
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (mIndicator != null) {
                    mIndicator.update(position, mAdapter == null ? 0 : mAdapter.getItemCount());
                }
                scheduleTurn();
            }
        });
    }

    public void setOrientation(int orientation) {
        mViewPager.setOrientation(orientation);
    }

    public Banner setIndicator(IndicatorView indicator) {
        if (mIndicator != null) {
            removeView(mIndicator);
        }
        mIndicator = indicator;
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
        addView(indicator, params);
        updateIndicator();
        return this;
    }

    public Banner setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        scheduleTurn();
        return this;
    }

    public Banner setAutoTurningTime(long autoTurningTime) {
        mAutoTurningTime = autoTurningTime;
        scheduleTurn();
        return this;
    }

    public Banner setOuterPageChangeListener(ViewPager2.OnPageChangeCallback listener) {
        if (mOuterListener != null) {
            mViewPager.unregisterOnPageChangeCallback(mOuterListener);
        }
        mOuterListener = listener;
        mViewPager.registerOnPageChangeCallback(listener);
        return this;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mCountObserver);
        }
        mAdapter = adapter;
        adapter.registerAdapterDataObserver(mCountObserver);
        mViewPager.setAdapter(adapter);
        updateIndicator();
        scheduleTurn();
    }

    public void setCurrentItem(int item) {
        mViewPager.setCurrentItem(item);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        mViewPager.setCurrentItem(item, smoothScroll);
    }

    private void updateIndicator() {
        if (mIndicator != null) {
            mIndicator.update(mViewPager.getCurrentItem(), mAdapter == null ? 0 : mAdapter.getItemCount());
        }
    }

    /** Starts the wait for the next turn anew; nothing waits while turning is off or unseen. */
    private void scheduleTurn() {
        removeCallbacks(mTurn);
        if (mAutoPlay && isAttachedToWindow()) {
            postDelayed(mTurn, mAutoTurningTime);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mTurn);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            scheduleTurn();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleTurn();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }
}
