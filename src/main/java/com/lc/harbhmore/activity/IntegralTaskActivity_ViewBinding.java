/*
 * Looks up the views of an IntegralTaskActivity by id, stores them in its fields, and sends clicks
 * on twelve of those views to its onClick; unbind undoes all of this. The constructor does all the
 * binding at once, in lookup order. If an id is missing or its view has the wrong class, the
 * lookup throws, so the constructor stops before any later field is set. Each clickable view is
 * also kept in a private field so that unbind can remove its listener. unbind works once per
 * instance, and a second call throws because target is already null.
 */
package com.lc.harbhmore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.harbhmore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralTaskActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is non-null from construction until unbind, and unbind treats a
     * null value as proof that it already ran.
     */
    private IntegralTaskActivity target;

    /**
     * Each of these twelve fields holds one view that was given a click listener in the
     * constructor, so unbind can remove that listener and drop the reference.
     */
    private View view2131299738;
    private View view2131299733;
    private View view2131299749;
    private View view2131299724;
    private View view2131299721;
    private View view2131299737;
    private View view2131299743;
    private View view2131299739;
    private View view2131299746;
    private View view2131299730;
    private View view2131299740;
    private View view2131299727;

    @UiThread
    public IntegralTaskActivity_ViewBinding(IntegralTaskActivity target) {
        // Lookups search the whole window through the decor view, so the activity's content view
        // must already be set or the first required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IntegralTaskActivity_ViewBinding(final IntegralTaskActivity target, View source) {
        // Stored before any lookup so unbind can reach the activity later.
        this.target = target;

        // Reused for every clickable view: it is found once, cast into the field, remembered in
        // its viewNNNN field, then given a listener.
        View view;
        // findRequiredViewAsType throws an IllegalStateException when the id is absent or the view
        // is not a TextView, and the quoted description only feeds that error message.
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        // One lookup serves both the field and the click binding, so the error text names both.
        view = Utils.findRequiredView(source, R.id.task_headpic, "field 'headPic' and method 'onClick'");
        // castView checks the already-found view against ImageView without a second search.
        target.headPic = Utils.castView(view, R.id.task_headpic, "field 'headPic'", ImageView.class);
        view2131299738 = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that comes right after another
        // within the same main-thread pass, so a double tap calls onClick only once. Every
        // listener passes the clicked view itself, so onClick must tell the views apart by their
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The same find, cast, remember, listen sequence repeats below for each clickable row.
        view = Utils.findRequiredView(source, R.id.task_complete_account, "field 'mTaskCompleteAccount' and method 'onClick'");
        target.mTaskCompleteAccount = Utils.castView(view, R.id.task_complete_account, "field 'mTaskCompleteAccount'", RelativeLayout.class);
        view2131299733 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The score and completion TextViews of a row are bound just before the row itself, but
        // only as display fields without listeners.
        target.mTaskWsgrxxJf = Utils.findRequiredViewAsType(source, R.id.task_wsgrxx_jf, "field 'mTaskWsgrxxJf'", TextView.class);
        target.mTaskWsgrxxComplete = Utils.findRequiredViewAsType(source, R.id.task_wsgrxx_complete, "field 'mTaskWsgrxxComplete'", TextView.class);
        view = Utils.findRequiredView(source, R.id.task_wsgrxx, "field 'mTaskWsgrxx' and method 'onClick'");
        target.mTaskWsgrxx = Utils.castView(view, R.id.task_wsgrxx, "field 'mTaskWsgrxx'", RelativeLayout.class);
        view2131299749 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTaskBdsjhJf = Utils.findRequiredViewAsType(source, R.id.task_bdsjh_jf, "field 'mTaskBdsjhJf'", TextView.class);
        target.mTaskBdsjhComplete = Utils.findRequiredViewAsType(source, R.id.task_bdsjh_complete, "field 'mTaskBdsjhComplete'", TextView.class);
        view = Utils.findRequiredView(source, R.id.task_bdsjh, "field 'mTaskBdsjh' and method 'onClick'");
        target.mTaskBdsjh = Utils.castView(view, R.id.task_bdsjh, "field 'mTaskBdsjh'", RelativeLayout.class);
        view2131299724 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTaskBddsfzhJf = Utils.findRequiredViewAsType(source, R.id.task_bddsfzh_jf, "field 'mTaskBddsfzhJf'", TextView.class);
        target.mTaskBddsfzhComplete = Utils.findRequiredViewAsType(source, R.id.task_bddsfzh_complete, "field 'mTaskBddsfzhComplete'", TextView.class);
        view = Utils.findRequiredView(source, R.id.task_bddsfzh, "field 'mTaskBddsfzh' and method 'onClick'");
        target.mTaskBddsfzh = Utils.castView(view, R.id.task_bddsfzh, "field 'mTaskBddsfzh'", RelativeLayout.class);
        view2131299721 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This row has no score or completion texts bound, only the clickable layout.
        view = Utils.findRequiredView(source, R.id.task_consumption, "field 'mTaskConsumption' and method 'onClick'");
        target.mTaskConsumption = Utils.castView(view, R.id.task_consumption, "field 'mTaskConsumption'", RelativeLayout.class);
        view2131299737 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTaskShoppingJf = Utils.findRequiredViewAsType(source, R.id.task_shopping_jf, "field 'mTaskShoppingJf'", TextView.class);
        target.mTaskShoppingComplete = Utils.findRequiredViewAsType(source, R.id.task_shopping_complete, "field 'mTaskShoppingComplete'", TextView.class);
        view = Utils.findRequiredView(source, R.id.task_shopping, "field 'mTaskShopping' and method 'onClick'");
        target.mTaskShopping = Utils.castView(view, R.id.task_shopping, "field 'mTaskShopping'", RelativeLayout.class);
        view2131299743 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Like the consumption row, this row is bound without companion texts.
        view = Utils.findRequiredView(source, R.id.task_more, "field 'mTaskMore' and method 'onClick'");
        target.mTaskMore = Utils.castView(view, R.id.task_more, "field 'mTaskMore'", RelativeLayout.class);
        view2131299739 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTaskSignJf = Utils.findRequiredViewAsType(source, R.id.task_sign_jf, "field 'mTaskSignJf'", TextView.class);
        target.mTaskSignComplete = Utils.findRequiredViewAsType(source, R.id.task_sign_complete, "field 'mTaskSignComplete'", TextView.class);
        view = Utils.findRequiredView(source, R.id.task_sign, "field 'mTaskSign' and method 'onClick'");
        target.mTaskSign = Utils.castView(view, R.id.task_sign, "field 'mTaskSign'", RelativeLayout.class);
        view2131299746 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTaskCommentJf = Utils.findRequiredViewAsType(source, R.id.task_comment_jf, "field 'mTaskCommentJf'", TextView.class);
        target.mTaskCommentComplete = Utils.findRequiredViewAsType(source, R.id.task_comment_complete, "field 'mTaskCommentComplete'", TextView.class);
        view = Utils.findRequiredView(source, R.id.task_comment, "field 'mTaskComment' and method 'onClick'");
        target.mTaskComment = Utils.castView(view, R.id.task_comment, "field 'mTaskComment'", RelativeLayout.class);
        view2131299730 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The share and browse texts are bound together here, but the browse row itself gets its
        // click binding only at the very end of the constructor.
        target.mTaskShareJf = Utils.findRequiredViewAsType(source, R.id.task_share_jf, "field 'mTaskShareJf'", TextView.class);
        target.mTaskBrowseJf = Utils.findRequiredViewAsType(source, R.id.task_browse_jf, "field 'mTaskBrowseJf'", TextView.class);
        target.mTaskShareComplete = Utils.findRequiredViewAsType(source, R.id.task_share_complete, "field 'mTaskShareComplete'", TextView.class);
        target.mTaskBrowseComplete = Utils.findRequiredViewAsType(source, R.id.task_browse_complete, "field 'mTaskBrowseComplete'", TextView.class);
        view = Utils.findRequiredView(source, R.id.task_share, "field 'mTaskShare' and method 'onClick'");
        target.mTaskShare = Utils.castView(view, R.id.task_share, "field 'mTaskShare'", RelativeLayout.class);
        view2131299740 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The refresh layout, the three LinearLayout groups and the three plain views are display
        // fields only and get no listeners.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.integral_gooddetails_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.mTask1 = Utils.findRequiredViewAsType(source, R.id.task_1, "field 'mTask1'", LinearLayout.class);
        target.mTask2 = Utils.findRequiredViewAsType(source, R.id.task_2, "field 'mTask2'", LinearLayout.class);
        target.mTask3 = Utils.findRequiredViewAsType(source, R.id.task_3, "field 'mTask3'", LinearLayout.class);
        // findRequiredView does no cast, so any view class under this id is accepted for task1 to
        // task3.
        target.task1 = Utils.findRequiredView(source, R.id.task_complete_view, "field 'task1'");
        target.task2 = Utils.findRequiredView(source, R.id.task_complete_view2, "field 'task2'");
        target.task3 = Utils.findRequiredView(source, R.id.task_complete_view3, "field 'task3'");
        // The browse row gets a listener but no activity field, so view2131299727 is its only
        // reference here.
        view = Utils.findRequiredView(source, R.id.task_browse, "method 'onClick'");
        view2131299727 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IntegralTaskActivity target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because target is cleared before the resets, a failure later in this method still leaves
        // the binding marked as unbound.
        this.target = null;

        // Setting every bound field to null releases the activity's references into the view tree,
        // so any later use of these fields in the activity reads null.
        target.mTitleName = null;
        target.headPic = null;
        target.mTaskCompleteAccount = null;
        target.mTaskWsgrxxJf = null;
        target.mTaskWsgrxxComplete = null;
        target.mTaskWsgrxx = null;
        target.mTaskBdsjhJf = null;
        target.mTaskBdsjhComplete = null;
        target.mTaskBdsjh = null;
        target.mTaskBddsfzhJf = null;
        target.mTaskBddsfzhComplete = null;
        target.mTaskBddsfzh = null;
        target.mTaskConsumption = null;
        target.mTaskShoppingJf = null;
        target.mTaskShoppingComplete = null;
        target.mTaskShopping = null;
        target.mTaskMore = null;
        target.mTaskSignJf = null;
        target.mTaskSignComplete = null;
        target.mTaskSign = null;
        target.mTaskCommentJf = null;
        target.mTaskCommentComplete = null;
        target.mTaskComment = null;
        target.mTaskShareJf = null;
        target.mTaskBrowseJf = null;
        target.mTaskShareComplete = null;
        target.mTaskBrowseComplete = null;
        target.mTaskShare = null;
        target.smartRefreshLayout = null;
        target.mTask1 = null;
        target.mTask2 = null;
        target.mTask3 = null;
        target.task1 = null;
        target.task2 = null;
        target.task3 = null;

        // The anonymous listeners capture target, so removing them stops a surviving view from
        // keeping the activity reachable. Nulling each field then drops this object's own
        // reference to the view.
        view2131299738.setOnClickListener(null);
        view2131299738 = null;
        view2131299733.setOnClickListener(null);
        view2131299733 = null;
        view2131299749.setOnClickListener(null);
        view2131299749 = null;
        view2131299724.setOnClickListener(null);
        view2131299724 = null;
        view2131299721.setOnClickListener(null);
        view2131299721 = null;
        view2131299737.setOnClickListener(null);
        view2131299737 = null;
        view2131299743.setOnClickListener(null);
        view2131299743 = null;
        view2131299739.setOnClickListener(null);
        view2131299739 = null;
        view2131299746.setOnClickListener(null);
        view2131299746 = null;
        view2131299730.setOnClickListener(null);
        view2131299730 = null;
        view2131299740.setOnClickListener(null);
        view2131299740 = null;
        // This is the browse row, the one bound only for its click.
        view2131299727.setOnClickListener(null);
        view2131299727 = null;
    }
}
