// Replacement of the maker's framework com.fenrilio.helper, written from the app's calls.
package com.fenrilio.helper.view.line;

import java.io.Serializable;

/** An option in a line of selectable options (e.g. one value of a goods attribute). */
public class LineEntity implements Serializable {
    public boolean isSelect;
}
