/*
 * Holds the icon and label views of one adjust row, looked up once here so that binding never
 * searches the view tree again.
 */
package app.editor.items;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.recycler.ViewHolder;

import com.example.dpmaker.R;

public final class AdjustHolder extends ViewHolder
{
  public final ImageView icon;
  public final TextView label;

  public AdjustHolder(LinearLayout v)
  {
    super(v);

    icon = v.findViewById(R.id.ivIcon);
    label = v.findViewById(R.id.tvName);
  }
}
