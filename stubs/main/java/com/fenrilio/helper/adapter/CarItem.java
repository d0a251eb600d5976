// Replacement of the maker's framework com.fenrilio.helper, written from the app's calls.
package com.fenrilio.helper.adapter;

/** A row of a cart-style list: a shop, one of its goods or its bottom summary. */
public class CarItem extends Item {
}
