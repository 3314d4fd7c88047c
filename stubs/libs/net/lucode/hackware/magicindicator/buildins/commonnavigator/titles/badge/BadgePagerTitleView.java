/* Stand-in for the unserved MagicIndicator library (net.lucode.hackware.magicindicator, only the members this app calls). */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * A title with an optional badge view over it. The badge is placed by the x and y rules, measured
 * from the edges of the title's text; without rules it sits at the top right corner. With auto
 * cancel on, selecting the title removes the badge.
 */
public class BadgePagerTitleView extends FrameLayout implements IPagerTitleView {

    private SimplePagerTitleView mInnerPagerTitleView;
    private View mBadgeView;
    private boolean mAutoCancelBadge = true;
    private BadgeRule mXBadgeRule;
    private BadgeRule mYBadgeRule;

    public BadgePagerTitleView(Context context) {
        super(context);
    }

    /**
     * Takes only a SimplePagerTitleView here, while MagicIndicator's version takes any
     * IPagerTitleView.
     */
    public void setInnerPagerTitleView(SimplePagerTitleView innerPagerTitleView) {
        if (mInnerPagerTitleView != null) {
            removeView(mInnerPagerTitleView);
        }
        mInnerPagerTitleView = innerPagerTitleView;
        addView(innerPagerTitleView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBadgeView(View badgeView) {
        if (mBadgeView != null) {
            removeView(mBadgeView);
        }
        mBadgeView = badgeView;
        if (badgeView != null) {
            addView(badgeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setAutoCancelBadge(boolean autoCancelBadge) {
        mAutoCancelBadge = autoCancelBadge;
    }

    public void setXBadgeRule(BadgeRule badgeRule) {
        mXBadgeRule = badgeRule;
    }

    public void setYBadgeRule(BadgeRule badgeRule) {
        mYBadgeRule = badgeRule;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        mInnerPagerTitleView.onSelected(index, totalCount);
        if (mAutoCancelBadge) {
            setBadgeView(null);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        mInnerPagerTitleView.onDeselected(index, totalCount);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mBadgeView == null || mInnerPagerTitleView == null) {
            return;
        }
        // Without rules the badge goes to the top right in this stub. MagicIndicator leaves it
        // where the FrameLayout put it, at the top left.
        int x = getWidth() - mBadgeView.getMeasuredWidth();
        int y = 0;
        if (mXBadgeRule != null) {
            x = anchorPosition(mXBadgeRule.getAnchor()) + mXBadgeRule.getOffset();
        }
        if (mYBadgeRule != null) {
            y = anchorPosition(mYBadgeRule.getAnchor()) + mYBadgeRule.getOffset();
        }
        mBadgeView.layout(x, y, x + mBadgeView.getMeasuredWidth(), y + mBadgeView.getMeasuredHeight());
    }

    /**
     * The position of a text edge of the inner title, in this view's coordinates.
     */
    private int anchorPosition(BadgeAnchor anchor) {
        SimplePagerTitleView title = mInnerPagerTitleView;
        if (anchor == BadgeAnchor.CONTENT_RIGHT) {
            float textWidth = title.getPaint().measureText(title.getText().toString());
            return title.getLeft() + (int) ((title.getWidth() + textWidth) / 2);
        }
        Paint.FontMetrics fm = title.getPaint().getFontMetrics();
        return title.getTop() + (int) ((title.getHeight() - (fm.descent - fm.ascent)) / 2);
    }
}
