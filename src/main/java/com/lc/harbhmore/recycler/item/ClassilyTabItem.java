/*
 * Holds a list of ClassilyItem entries, a click callback and scroll bookkeeping. The list starts
 * empty, the callback starts null, and lastPosition and lastOffset both default to 0.
 */
package com.lc.harbhmore.recycler.item;

import com.lc.harbhmore.view.ClassilyTabView;
import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ClassilyTabItem extends Item {

    public List<ClassilyItem> list = new ArrayList<>();

    public ClassilyTabView.OnItemClickCallBack onItemClickCallBack;

    public int lastPosition;

    public int lastOffset;

    /**
     * 3表示是子类数据，4表示当前选中表示孙子数据
     */
    public String level;


}
