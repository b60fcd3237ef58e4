/*
 * Feeds WhatsNewItem entries into a list, building each row from the layout resource that the item
 * names. getView inflates a fresh row on each call and stores a filled ViewHolder as the row tag.
 * It then sets the icon, the title and the formatted message.
 */
package com.elterio.calculator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elterio.calculator.R;
import com.elterio.calculator.whatsnew.WhatsNewItem;

import java.util.List;

public final class ItemAdapter extends ArrayAdapter<WhatsNewItem> {

    private final LayoutInflater inflater;

    public ItemAdapter(Context context, List<WhatsNewItem> items) {
        // Resource id 0 is passed because getView inflates whichever layout each item names.
        super(context, 0, items);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        final WhatsNewItem item = getItem(position);
        final int layout = item.getLayoutRes();
        final View view = inflater.inflate(layout, parent, false);
        final ViewHolder holder = new ViewHolder();
        holder.icon = (ImageView) view.findViewById(android.R.id.icon);
        holder.title = (TextView) view.findViewById(android.R.id.title);
        holder.message = (TextView) view.findViewById(android.R.id.message);
        view.setTag(holder);
        // Some item layouts have no icon view, so the image is set only when one is found.
        if (holder.icon != null) {
            holder.icon.setImageResource(item.getImageRes());
        }
        holder.title.setText(item.getTitleRes());
        // The message resource is a format string that gets the app name as its argument.
        holder.message.setText(getContext().getString(item.getTextRes(), getContext().getString(R.string.app_name)));
        return view;
    }

}
