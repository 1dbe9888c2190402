/*
 * Feeds an ExpandableListView with string groups and string children. Each group title is a key
 * into childItems, so a group's children are found by its title rather than by its index.
 * getChildrenCount and getChild both go through that lookup, which means every title in
 * groupTitles needs a list in the map. Group rows show a bold title with an up or down arrow, and
 * child rows show their text with the divider hidden under the last child.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.SimInfo;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.R;

import java.util.HashMap;
import java.util.List;

public final class SimInfoListAdapter extends BaseExpandableListAdapter {
    public Context context;
    public List<String> groupTitles;
    public HashMap<String, List<String>> childItems;

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Stores the caller's list and map themselves rather than copies, so the caller and the
     * adapter share them.
     */
    public SimInfoListAdapter(Context context, List<String> groupTitles, HashMap<String, List<String>> childItems) {
        this.context = context;
        this.groupTitles = groupTitles;
        this.childItems = childItems;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public final Object getChild(int groupPosition, int childPosition) {
        // Two steps: group index to title, then title to child list. With groups "A" and "B" and
        // "B" mapped to ["x", "y"], getChild(1, 1) returns "y".
        return childItems.get(groupTitles.get(groupPosition)).get(childPosition);
    }

    public final long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in each group, so they are unique only within one group, which
        // matches hasStableIds reporting false.
        return childPosition;
    }

    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        String childText = (String) getChild(groupPosition, childPosition);
        if (convertView == null) {
            // A row is inflated only when there is no recycled view to reuse; the text and divider
            // are then set on every call, so a reused row shows the current child.
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.raw_sim_child_list, null);
        }
        TextView textView = convertView.findViewById(R.id.txt_siminfo);
        View divider = convertView.findViewById(R.id.view);
        textView.setText(childText);
        // Hide the divider after the last child of a group; a recycled row shows it again
        divider.setVisibility(isLastChild ? View.GONE : View.VISIBLE);
        return convertView;
    }

    public final int getChildrenCount(int groupPosition) {
        // Counts the list mapped to the group's title, so an empty list gives a group that opens
        // to nothing.
        return childItems.get(groupTitles.get(groupPosition)).size();
    }

    public final Object getGroup(int groupPosition) {
        return groupTitles.get(groupPosition);
    }

    public final int getGroupCount() {
        return groupTitles.size();
    }

    public final long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String title = (String) getGroup(groupPosition);
        if (convertView == null) {
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.raw_sim_group, null);
        }
        TextView textView = convertView.findViewById(R.id.txt_simgroupname);
        textView.setTypeface(null, Typeface.BOLD);
        textView.setText(title);
        ImageView arrowView = convertView.findViewById(R.id.img_arrow);
        // An up arrow for an open group, a down arrow for a closed one.
        if (isExpanded) {
            arrowView.setImageResource(R.drawable.arrow_up);
        } else {
            arrowView.setImageResource(R.drawable.arrow_down);
        }
        return convertView;
    }
}
