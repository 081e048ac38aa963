/*
 * One row of a background list: it finds the title, picture and frame views, and on a tap it
 * stores its position as the adapter's selection, reports that position to the listener, then
 * redraws the list.
 */
package app.editor.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.recycler.ViewHolder;

import com.example.dpMaker.views.CornerLayout;
import com.example.dpmaker.R;

/**
 * Row of the mode 2 background list. adapter.items must be a BackgroundListener, which only the
 * mode 2 constructor sets.
 */
public final class BackgroundHolder extends ViewHolder implements View.OnClickListener
{
  public final EditorMenuAdapter adapter;

  public final CornerLayout frame;
  public final ImageView picture;
  public final TextView label;

  public BackgroundHolder(EditorMenuAdapter adapter, View v)
  {
    super(v);

    this.adapter = adapter;
    label = v.findViewById(R.id.tvTitle);
    picture = v.findViewById(R.id.ivPic);
    frame = v.findViewById(R.id.rfItem);

    v.setOnClickListener(this);
  }

  @Override
  public void onClick(View v)
  {
    // Set before the callback and refresh, so rows rebind against the new selection; the position
    // can be -1 (NO_POSITION) while layout is changing.
    adapter.selected = getAdapterPosition();
    ((BackgroundListener) adapter.items).loadProductImages(adapter.selected);
    // Rebinds every row, so the row that was selected before is redrawn as well.
    adapter.notifyDataSetChanged();
  }
}
