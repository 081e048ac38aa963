/*
 * Holds a sticker row's framed thumbnail. On a click it stores the row as the adapter's selection,
 * passes that index to the adapter's ItemSelectListener, and rebinds all rows so the border
 * highlight moves to the new row.
 */
package app.editor.items;

import android.view.View;
import android.widget.ImageView;

import app.recycler.ViewHolder;

import com.example.dpMaker.views.CornerLayout;
import com.example.dpmaker.R;

public final class StickerHolder extends ViewHolder implements View.OnClickListener
{
  public final StickerAdapter adapter;

  public final CornerLayout frame;
  public final ImageView thumb;

  public StickerHolder(StickerAdapter adapter, View v)
  {
    super(v);
    this.adapter = adapter;

    thumb = v.findViewById(R.id.ivItem);
    frame = v.findViewById(R.id.rfItem);

    v.setTag(v);
    v.setOnClickListener(this);
  }

  @Override
  public void onClick(View v)
  {
    int i = getAdapterPosition();
    adapter.selected = i;

    ((ItemSelectListener) adapter.items).onItemSelected(adapter.selected);
    // Every row is rebound because the previously selected position is not kept, and its border
    // must return to lineColor.
    adapter.notifyDataSetChanged();
  }
}
