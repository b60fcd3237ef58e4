/*
 * Holds one row's icon, title and message views; the icon may be null.
 */
package com.elterio.calculator.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
    ImageView icon; //could be null
    TextView title;
    TextView message;

    ViewHolder() {

    }
}
