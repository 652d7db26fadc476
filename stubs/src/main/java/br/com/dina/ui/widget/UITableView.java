package br.com.dina.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for the UITableView list widget library, which no registry here serves: a vertical
 * list of plain rows, each showing its title over its subtitle, whose tap calls the ClickListener
 * with that row's index.
 */
public class UITableView extends LinearLayout {

    public interface ClickListener {
        void onClick(int index);
    }

    private final List<String[]> mItems = new ArrayList<String[]>();
    private ClickListener mClickListener;

    public UITableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Shows through the gap under each row as a divider.
        setBackgroundColor(Color.LTGRAY);
    }

    public void setClickListener(ClickListener listener) {
        mClickListener = listener;
    }

    public void addBasicItem(String title, String subtitle) {
        mItems.add(new String[] { title, subtitle });
    }

    public int getCount() {
        return mItems.size();
    }

    /** Puts up one row for each item, in the order added. */
    public void commit() {
        removeAllViews();
        for (int i = 0; i < mItems.size(); i++) {
            final int index = i;
            TextView row = new TextView(getContext());
            row.setText(mItems.get(i)[0] + "\n" + mItems.get(i)[1]);
            row.setTextSize(18);
            row.setTextColor(Color.BLACK);
            row.setBackgroundColor(Color.WHITE);
            row.setPadding(32, 24, 32, 24);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null)
                        mClickListener.onClick(index);
                }
            });
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.bottomMargin = 1;
            addView(row, params);
        }
    }

    public void clear() {
        mItems.clear();
        removeAllViews();
    }
}
