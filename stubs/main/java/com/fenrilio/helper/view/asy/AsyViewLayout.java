// Replacement of the maker's framework com.fenrilio.helper, written from the app's calls.
package com.fenrilio.helper.view.asy;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A layout that can lay a state over its content for a request class: nothing() shows the "no data" state
 * (the images and texts of an AsyList) in every such layout of a screen, hiding the content it covers;
 * refresh(), or the request's next answer, takes it away again and shows that content.
 */
public class AsyViewLayout extends FrameLayout {

    private static final List<AsyViewLayout> LIVE = new ArrayList<>();

    /** What a state shows: list holds drawable/mipmap ids (images) and string ids (texts), in order. */
    public static class AsyList {
        public String comeType;
        public List<Integer> list = new ArrayList<>();
    }

    private View state;
    private Class<?> stateOf;
    /** The content the state hides while it shows. */
    private final List<View> covered = new ArrayList<>();

    public AsyViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A screen's request may answer before its window is attached.
        LIVE.add(this);
    }

    /** Shows the empty state of that request in the layouts of that screen. */
    public static void nothing(Context context, Class<?> request, AsyList asyList) {
        for (AsyViewLayout layout : new ArrayList<>(LIVE)) {
            if (layout.in(context)) {
                layout.show(request, asyList);
            }
        }
    }

    /** Takes the state of that request away in the layouts of that screen, so the content shows again; object is unused. */
    public static void refresh(Context context, Class<?> request, Object object) {
        for (AsyViewLayout layout : new ArrayList<>(LIVE)) {
            if (layout.in(context) && layout.stateOf == request) {
                layout.removeView(layout.state);
                layout.state = null;
                layout.stateOf = null;
                for (View content : layout.covered) {
                    content.setVisibility(VISIBLE);
                }
                layout.covered.clear();
            }
        }
    }

    private boolean in(Context context) {
        Context c = getContext();
        while (c != context && c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c == context;
    }

    private void show(Class<?> request, AsyList asyList) {
        removeView(state);
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() == VISIBLE) {
                covered.add(getChildAt(i));
                getChildAt(i).setVisibility(GONE);
            }
        }
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        for (int id : asyList.list) {
            if ("string".equals(getResources().getResourceTypeName(id))) {
                TextView text = new TextView(getContext());
                text.setText(id);
                box.addView(text);
            } else {
                ImageView image = new ImageView(getContext());
                image.setImageResource(id);
                box.addView(image);
            }
        }
        addView(state = box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        stateOf = request;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!LIVE.contains(this)) {
            LIVE.add(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        LIVE.remove(this);
        super.onDetachedFromWindow();
    }
}
