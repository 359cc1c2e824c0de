// Stand-in for woozzu's IndexableListView (not served by Maven Central): a ListView
// whose fast scroll, once enabled, is always shown, as the letter index bar it stands for is.
// ListView's own fast scroller asks the adapter's SectionIndexer for the letters.
package com.woozzu.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class IndexableListView extends ListView {

	public IndexableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setFastScrollEnabled(boolean enabled) {
		super.setFastScrollEnabled(enabled);
		setFastScrollAlwaysVisible(enabled);
	}
}
