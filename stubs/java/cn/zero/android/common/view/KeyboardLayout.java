// Stand-in for the cn.zero common library: a FrameLayout reporting the soft keyboard from its height.
package cn.zero.android.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class KeyboardLayout extends FrameLayout {

    public interface OnSoftKeyboardListener {
        void onShown();

        void onHidden();
    }

    private OnSoftKeyboardListener listener;
    private int maxHeight;
    private boolean shown;

    public KeyboardLayout(Context context) {
        super(context);
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSoftKeyboardListener(OnSoftKeyboardListener listener) {
        this.listener = listener;
    }

    /** Shown when the height drops below 3/4 of the largest height seen, hidden when it comes back. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        maxHeight = Math.max(maxHeight, h);
        boolean keyboardUp = h < maxHeight * 3 / 4;
        if (keyboardUp == shown) {
            return;
        }
        shown = keyboardUp;
        if (listener != null) {
            if (shown) {
                listener.onShown();
            } else {
                listener.onHidden();
            }
        }
    }
}
