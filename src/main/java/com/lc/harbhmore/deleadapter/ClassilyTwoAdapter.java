package com.lc.harbhmore.deleadapter;

import android.content.Context;

import com.lc.harbhmore.recycler.item.ClassilyItem;
import com.lc.harbhmore.view.ClassilyOneView;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;

/**
 * The second row of category tabs; the tapped one comes to onItemCallBack.
 */
public class ClassilyTwoAdapter extends AppRecyclerAdapter {

    public ClassilyTwoAdapter(Context context) {
        super(context);
        addItemHolder(ClassilyItem.class, ClassilyOneView.class);
    }

    public void onItemCallBack(ClassilyItem item, int position) {
    }
}
