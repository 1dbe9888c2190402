package zaldenex.getcalldetailsofanynumber.callhistorymanager.SimInfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.R;

import java.util.HashMap;
import java.util.List;

/**
 * Groups are the titles, and children are the strings stored under each title in childItems. Both
 * are kept as the references passed in, so later changes to them show up here.
 */
public final class SimInfoListAdapter extends BaseExpandableListAdapter {
    public Context context;
    public List<String> groupTitles;
    public HashMap<String, List<String>> childItems;

    /**
     * Ids are plain positions, so they do not survive changes to the data.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    public SimInfoListAdapter(Context context, List<String> list, HashMap<String, List<String>> hashMap) {
        this.context = context;
        this.groupTitles = list;
        this.childItems = hashMap;
    }

    public boolean isChildSelectable(int i, int i2) {
        return true;
    }

    /**
     * Throws a NullPointerException if childItems has no entry for the group's title.
     */
    public final Object getChild(int i, int i2) {
        return childItems.get(groupTitles.get(i)).get(i2);
    }

    /**
     * This is the child index alone, so ids are unique only within one group.
     */
    public final long getChildId(int i, int i2) {
        return (long) i2;
    }

    public final View getChildView(int i, int i2, boolean z, View view, ViewGroup viewGroup) {
        String str = (String) getChild(i, i2);
        if (view == null) {
            view = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.raw_sim_child_list, null);
        }
        TextView textView = (TextView) view.findViewById(R.id.txt_siminfo);
        View findViewById = view.findViewById(R.id.view);
        textView.setText(str);
        // Hide the divider after the last child of a group; a recycled row shows it again
        findViewById.setVisibility(z ? 8 : 0);
        return view;
    }

    public final int getChildrenCount(int i) {
        return childItems.get(groupTitles.get(i)).size();
    }

    public final Object getGroup(int i) {
        return groupTitles.get(i);
    }

    public final int getGroupCount() {
        return groupTitles.size();
    }

    public final long getGroupId(int i) {
        return (long) i;
    }

    public final View getGroupView(int i, boolean z, View view, ViewGroup viewGroup) {
        String str = (String) getGroup(i);
        if (view == null) {
            view = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.raw_sim_group, null);
        }
        TextView textView = (TextView) view.findViewById(R.id.txt_simgroupname);
        // Style 1 is Typeface.BOLD.
        textView.setTypeface(null, 1);
        textView.setText(str);
        ImageView imageView = (ImageView) view.findViewById(R.id.img_arrow);
        // z is the expanded state: an up arrow for an open group, a down arrow for a closed one.
        if (z) {
            imageView.setImageResource(R.drawable.arrow_up);
        } else {
            imageView.setImageResource(R.drawable.arrow_down);
        }
        return view;
    }
}
