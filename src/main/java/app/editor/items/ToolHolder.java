/*
 * Holds one tool button's icon and label and attaches a ToolClickListener that reads this holder's
 * adapter and position on click. EditorMenuAdapter fills these views when binding in tool mode.
 */
package app.editor.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.recycler.ViewHolder;

import com.example.dpmaker.R;

public final class ToolHolder extends ViewHolder
{
  public final EditorMenuAdapter adapter;

  public final ImageView icon;
  public final TextView label;

  public ToolHolder(EditorMenuAdapter adapter, View v)
  {
    super(v);

    this.adapter = adapter;
    this.icon = v.findViewById(R.id.ivIcon);
    this.label = v.findViewById(R.id.tvIcon);
    v.setOnClickListener(new ToolClickListener(this));
  }
}
