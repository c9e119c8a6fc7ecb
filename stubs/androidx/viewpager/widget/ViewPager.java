/*
 * Pages overlap with only the current one visible and change at once, unlike the real ViewPager,
 * which scrolls pages laid side by side.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the view pager: keeps the page in view and its neighbours from the adapter, shows
 * the one in view, changes page through setCurrentItem or a horizontal swipe and tells its
 * listener of each new page.
 */
public class ViewPager extends FrameLayout {
    public interface i_2 {
        void b(int position);

        void a(int state);

        void c(float positionOffset, int positionOffsetPixels);
    }

    private final SparseArray<Object> pages = new SparseArray<>();
    private v1.a_2 adapter;
    private i_2 listener;
    private int current;
    private float downX;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public v1.a_2 getAdapter() {
        return adapter;
    }

    public void setAdapter(v1.a_2 adapter) {
        this.adapter = adapter;
        current = 0;
        populate();
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        item = Math.max(0, Math.min(item, adapter.c() - 1));
        boolean changed = item != current;
        current = item;
        populate();
        if (changed && listener != null) {
            listener.b(item);
        }
    }

    public void setOnPageChangeListener(i_2 listener) {
        this.listener = listener;
    }

    private void populate() {
        for (int i = pages.size() - 1; i >= 0; i--) {
            if (Math.abs(pages.keyAt(i) - current) > 1) {
                adapter.a(this, pages.valueAt(i));
                pages.removeAt(i);
            }
        }
        for (int position = Math.max(0, current - 1); position <= Math.min(adapter.c() - 1, current + 1); position++) {
            if (pages.indexOfKey(position) < 0) {
                pages.put(position, adapter.e(this, position));
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(adapter.f(child, pages.get(current)) ? VISIBLE : INVISIBLE);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            // Any move past 50 pixels turns one page, unlike the real fling and slop checks.
            if (Math.abs(dx) > 50) {
                setCurrentItem(dx < 0 ? current + 1 : current - 1);
            }
        }
        return true;
    }
}
