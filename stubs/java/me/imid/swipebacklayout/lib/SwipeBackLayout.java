// Stand-in for SwipeBackLayout (me.imid.swipebacklayout), the swipe-to-close layout behind
// BaseActivity.getSwipeBackLayout(). Plain stand-in: it only keeps whether the gesture is enabled.
package me.imid.swipebacklayout.lib;

public class SwipeBackLayout {
    private boolean mEnable = true;

    public void setEnableGesture(boolean enable) {
        mEnable = enable;
    }
}
