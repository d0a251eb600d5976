package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * A word entry of the home page (HomeInfo.word_list); nothing reads its fields.
 */
public class WordItem extends Item {
}
