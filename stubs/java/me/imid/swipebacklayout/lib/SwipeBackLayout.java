// Stand-in for SwipeBackLayout (me.imid.swipebacklayout), the swipe-to-close layout behind
// BaseActivity.getSwipeBackLayout(). Plain stand-in: there is no swipe gesture here to switch.
package me.imid.swipebacklayout.lib;

public class SwipeBackLayout {
    public void setEnableGesture(boolean enable) {
    }
}
